// Stand-in for the Google Mobile Ads SDK: no ad server exists here (see README).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {

    // The code a request reports when no ad server answers.
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }

    /**
     * No ad server is in reach, so the request fails; as in the SDK, the ad's listener (which may
     * be set after loadAd) hears it afterwards, on the main thread.
     */
    void fail(final Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener.get() != null) {
                    listener.get().onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }
}
