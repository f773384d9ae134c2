// Stand-in for the Google Mobile Ads SDK: no ad server exists here (see README).
package com.google.android.gms.ads;

public class AdRequest {

    // The code a request reports when no ad server answers.
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
