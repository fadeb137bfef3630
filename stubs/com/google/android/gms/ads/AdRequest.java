/*
 * Stand-in for the AdRequest of AdMob's SDK: a request with no targeting, and the error code that
 * the stand-in AdView reports for a banner with no ad unit id.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static class Builder {

        /**
         * Sets no targeting, unlike AdMob's Builder, which takes keywords.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
