// Stand-in for the Google Mobile Ads SDK: no ad server exists here (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.fail(() -> listener);
    }

    /** The banner is done with: it loads no more and tells its listener nothing more. */
    public void destroy() {
        listener = null;
    }
}
