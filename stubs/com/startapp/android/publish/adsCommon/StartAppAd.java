// Stand-in for the StartApp ad SDK: no ad server exists here, so no ad is shown (see README).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void disableSplash() {
    }

    public static void showAd(Context context) {
    }
}
