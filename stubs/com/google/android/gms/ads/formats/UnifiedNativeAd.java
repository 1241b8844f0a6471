// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: a native ad of plain texts
// that tell its unit id and number apart, with no icon.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class UnifiedNativeAd {
    private final String name;

    public UnifiedNativeAd(String adUnitId, int number) {
        name = "ad " + number + " of " + adUnitId;
    }

    public String getHeadline() {
        return "Headline of " + name;
    }

    public String getBody() {
        return "Body of " + name;
    }

    public String getAdvertiser() {
        return "Advertiser of " + name;
    }

    public String getCallToAction() {
        return "Open " + name;
    }

    public Image getIcon() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
