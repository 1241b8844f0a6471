/*
 * Picks one ad backend from Var.ADS_ENABLE and Var.ADS_TYPE at construction and hides it behind a
 * two-event listener. With type "admob" it sets up AdMob, with a banner only when a view is given,
 * plus the interstitial; any other type builds AdLpg instead. The flags are read only here and in
 * show, so remote config must be loaded before construction for it to take effect.
 */
package pro.renlavik.lock.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import pro.renlavik.lock.lpg.Var;

public class Ads {
    private AdMob adMob = null;
    private AdLpg adLpg = null;
    private final AdListenerInterface adListener;

    public Ads(Context context, View view, final AdListenerInterface adListenerInterface) {
        adListener = adListenerInterface;
        if (Var.ADS_ENABLE) {
            if (Var.ADS_TYPE.equals("admob")) {
                adMob = new AdMob(context);
                if (view != null) {
                    // The view must be a LinearLayout, since it becomes the banner holder.
                    adMob.initial((LinearLayout) view);
                }
                adMob.initial(new AdMob.InterListenerInterface() {
                    @Override
                    public void _Loaded() {
                        if (adListenerInterface != null) adListenerInterface._Ready();
                    }

                    @Override
                    public void _Failed() {
                        // A failed load is still reported as ready so the caller is not left
                        // waiting; a later show then falls back to _Closed inside AdMob.
                        if (adListenerInterface != null) adListenerInterface._Ready();

                    }

                    @Override
                    public void _Closed() {
                        if (adListenerInterface != null) adListenerInterface._Closed();
                    }
                });
            } else {

                adLpg = new AdLpg(context, view, new AdLpg.AdListenerInterface() {
                    @Override
                    public void _Ready() {
                        if (adListenerInterface != null) adListenerInterface._Ready();
                    }

                    @Override
                    public void _Closed() {
                        if (adListenerInterface != null) adListenerInterface._Closed();
                    }
                });
            }
        } else {
            // With ads off there is nothing to load, so it is ready at once.
            if (adListenerInterface != null) adListenerInterface._Ready();
        }
    }

    /**
     * Shows the chosen backend's full-screen ad; with ads disabled it reports _Closed at once. If
     * ADS_TYPE is neither "admob" nor "lpg", nothing is shown and no callback fires.
     */
    public void show() {
        if (Var.ADS_ENABLE) {
            if (Var.ADS_TYPE.equals("admob")) {
                adMob.showFullAds();
            }
            if (Var.ADS_TYPE.equals("lpg")) {
                adLpg.show();
            }
        } else {
            if (adListener != null) adListener._Closed();
        }
    }

    public interface AdListenerInterface {
        void _Ready();

        void _Closed();
    }


}
