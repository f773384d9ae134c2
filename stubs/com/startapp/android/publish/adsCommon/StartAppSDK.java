// Stand-in for the StartApp ad SDK: no ad server exists here (see README).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
