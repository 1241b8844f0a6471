// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: a banner with no creative.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                if (AdRequest.isInvalid(adUnitId)) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                else adListener.onAdLoaded();
            }
        });
    }
}
