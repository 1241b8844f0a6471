/*
 * Wraps the Google Mobile Ads SDK to load and show an interstitial, a banner placed into a
 * LinearLayout, and a pair of unified native ads. Ad unit ids are read from public static fields
 * when each initial method runs, so they must be set before that; FireBase sets the banner and
 * interstitial ids. The interstitial reloads itself after every close and reports load, failure
 * and close to an InterListenerInterface. Native ads are cached in a static two-slot array shared
 * by all instances, and GenerateNativeAdView takes them in turn to fill a caller-supplied
 * UnifiedNativeAdView.
 */
package pro.renlavik.lock.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import pro.renlavik.lock.lpg.Var;

public class AdMob {

    /**
     * Set true once the second native slot is filled; static, so it is shared by all instances and
     * is not reset here.
     */
    public static boolean nativeReady = false;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;
    private AdView adView;
    private LinearLayout bannerHolder;
    private Context context;
    private InterListenerInterface adListener;
    private AdLoader nativeLoader;
    /**
     * Rotating index into nativeAdStatic; starting at -1 makes the first getNativeAd call land on
     * slot 0.
     */
    private static int native_i = -1;
    /**
     * Two cached native ads, allocated by initialNative and null until it runs.
     */
    private static UnifiedNativeAd[] nativeAdStatic;
    public static String banner_ad_unit_id = "ca-app-pub-3940256099942544/6300978111";
    public static String inter_ad_unit_id = "ca-app-pub-3940256099942544/1033173712";
    public static String native_ad_unit_id = "";

    public AdMob(Context context) {
        this.context = context;
    }

    //Show the interstitial, or report it closed when none is loaded
    public void showFullAds() {
        // initial(listener) must have run first, since interstitialAd is only created there.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Reporting _Closed lets the caller carry on as if an ad had been shown and dismissed.
            if (adListener != null)
                adListener._Closed();
        }
    }

    public void initial(final InterListenerInterface listener) {
        adListener = listener;
        interstitialAd = new InterstitialAd(context);
        //Interstitial init
        interstitialAd.setAdUnitId(inter_ad_unit_id);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                listener._Loaded();
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                listener._Closed();
                // Reuses the stored request so a fresh interstitial is ready for the next
                // showFullAds call.
                interstitialAd.loadAd(adRequest);
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener._Failed();
                super.onAdFailedToLoad(errorCode);
            }
        });

        // Kept in a field because onAdClosed reuses it for the reload.
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Loads a smart-size banner; adView is only attached to banner once loading finishes, through
     * BannerListener.
     */
    public void initial(LinearLayout banner) {
        bannerHolder = banner;
        adView = new AdView(context);
        adView.setAdUnitId(banner_ad_unit_id);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdListener(new BannerListener());
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void initial(LinearLayout banner, AdSize size) {
        bannerHolder = banner;
        adView = new AdView(context);
        adView.setAdUnitId(banner_ad_unit_id);
        adView.setAdSize(size);
        adView.setAdListener(new BannerListener());
        adView.loadAd(new AdRequest.Builder().build());
    }

    //Banner adListener: adds the banner to its holder once loaded
    public class BannerListener extends AdListener {
        @Override
        public void onAdLoaded() {
            // Adds only into an empty holder, so a later onAdLoaded from a refresh does not add
            // adView a second time.
            if (bannerHolder.getChildCount() == 0) {
                bannerHolder.addView(adView);
            }
            super.onAdLoaded();
        }
    }

    //Interface CallBack
    public interface InterListenerInterface {
        void _Loaded();

        void _Failed();

        void _Closed();
    }

    public void setAdEventListener(InterListenerInterface listener) {
        adListener = listener;
    }

    //Native Advance
    public interface NativeListenerInterface {
        void _Loaded();

        void _Failed(int error);
    }

    /**
     * Requests two native ads in one loadAds call; the SDK error code of a failure is passed
     * straight to _Failed.
     */
    public void initialNative(final NativeListenerInterface listenerInterface) {
        nativeAdStatic = new UnifiedNativeAd[2];
        nativeLoader = new AdLoader.Builder(context, native_ad_unit_id)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // An ad that arrives while the loader still reports loading goes to slot
                        // 0; the one that arrives after loading ends goes to slot 1, and only that
                        // case sets nativeReady and calls _Loaded.
                        if (nativeLoader.isLoading()) {
                            Log.d(Var.TAG, "onUnifiedNativeAdLoaded: 1");
                            nativeAdStatic[0] = unifiedNativeAd;
                        } else {
                            Log.d(Var.TAG, "onUnifiedNativeAdLoaded: 2");
                            nativeAdStatic[1] = unifiedNativeAd;
                            nativeReady = true;
                            listenerInterface._Loaded();
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        listenerInterface._Failed(errorCode);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        nativeLoader.loadAds(new AdRequest.Builder().build(), 2);
    }

    /**
     * Advances native_i and returns the slot it points at, moving to the other slot when that one
     * is empty. Example: from -1 the first call gives slot 0; if slot 0 is null, native_i becomes
     * 1 and slot 1 is returned, which may also be null. Returns null before initialNative has run.
     */
    private UnifiedNativeAd getNativeAd() {
        native_i++;
        if (nativeAdStatic == null) {
            return null;
        } else {
            if (nativeAdStatic[native_i % 2] == null) native_i++;
        }
        return nativeAdStatic[native_i % 2];
    }

    /**
     * Fills the view's registered asset views from the next cached native ad, then binds the ad to
     * the view; does nothing when either is missing. noBtn true skips the call-to-action text for
     * layouts without that button.
     */
    public void GenerateNativeAdView(UnifiedNativeAdView adView, boolean noBtn) {
        UnifiedNativeAd nativeAd = getNativeAd();

        if (adView == null || nativeAd == null)
            return;

        // Set other ad assets.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (adView.getBodyView() != null)
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        if (adView.getAdvertiserView() != null && nativeAd.getAdvertiser() != null)
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

        if (adView.getBodyView() != null && nativeAd.getBody() != null)
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        // When noBtn is false the call-to-action view must be a Button.
        if (!noBtn) ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        MediaView mediaView = adView.getMediaView();
        if (mediaView != null) {
            // Makes any ImageView that the MediaView adds adjust its bounds to keep the image's
            // aspect ratio.
            mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (child instanceof ImageView) {
                        ((ImageView) child).setAdjustViewBounds(true);
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
        }

        // Call the UnifiedNativeAdView's setNativeAd method to register the
        // AdView's MediaView, NativeAd, and ImageViews.
        adView.setNativeAd(nativeAd);

    }
}
