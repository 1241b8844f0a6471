// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code a load reports when it has no ad unit id. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    static boolean isInvalid(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
