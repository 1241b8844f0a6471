/*
 * Tests of AdMob, the wrapper over the mobile ads SDK, with ad results arriving through the main
 * looper. An interstitial loads, shows, and loads again after closing, and an empty unit id
 * reports failure. A banner goes only into an empty holder. Native ads are loaded into two slots
 * that GenerateNativeAdView can alternate between. Unit ids are static fields, put back per test
 * by TestSupport.reset.
 */
package pro.renlavik.lock.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.abc.qsecurity.activity.SplashActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import pro.renlavik.lock.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AdMobTest {
    private Activity activity;
    private final TestSupport.Events events = new TestSupport.Events();

    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.reset();
        // create() is enough here; nothing in these tests needs a resumed activity.
        activity = Robolectric.buildActivity(SplashActivity.class).create().get();
    }

    @Test
    public void interstitialLoadsShowsAndLoadsAgainAfterClosing() {
        AdMob adMob = new AdMob(activity);
        adMob.initial(events);
        // The load result is posted to the main looper, so it must run before showing.
        ShadowLooper.idleMainLooper();
        adMob.showFullAds();
        ShadowLooper.idleMainLooper();
        // loaded, closed, loaded: closing starts a fresh load, whose result arrives with the
        // second idle.
        assertEquals(List.of("loaded", "closed", "loaded"), events);
    }

    @Test
    public void failedInterstitialStillReportsAndShowingNothingCloses() {
        // An empty interstitial unit id makes the load report _Failed().
        AdMob.inter_ad_unit_id = "";
        AdMob adMob = new AdMob(activity);
        adMob.initial(events);
        ShadowLooper.idleMainLooper();
        adMob.showFullAds();
        // With nothing loaded, showFullAds reports closed synchronously, without another looper
        // run.
        assertEquals(List.of("failed", "closed"), events);
    }

    @Test
    public void bannerGoesOnlyIntoAnEmptyHolder() {
        LinearLayout empty = new LinearLayout(activity);
        // Both initial overloads are used: the empty holder gets one AdView, while the holder that
        // already has a child keeps only that same child.
        new AdMob(activity).initial(empty);
        LinearLayout taken = new LinearLayout(activity);
        View other = new View(activity);
        taken.addView(other);
        new AdMob(activity).initial(taken, AdSize.SMART_BANNER);
        ShadowLooper.idleMainLooper();
        assertEquals(1, empty.getChildCount());
        assertTrue(empty.getChildAt(0) instanceof AdView);
        assertEquals(1, taken.getChildCount());
        assertSame(other, taken.getChildAt(0));
    }

    @Test
    public void nativeAdsFillTheViewFromAlternatingSlots() {
        AdMob.native_ad_unit_id = "native-unit";
        AdMob adMob = new AdMob(activity);
        // One native load fills two slots, yet loaded is reported only once.
        adMob.initialNative(events);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), events);

        UnifiedNativeAdView view = nativeView();
        // The first fill uses one slot; every call with true moves to the other, so the headlines
        // run first, second, first.
        adMob.GenerateNativeAdView(view, false);
        String first = ((TextView) view.getHeadlineView()).getText().toString();
        assertTrue(((TextView) view.getBodyView()).getText().length() > 0);
        assertTrue(((TextView) view.getAdvertiserView()).getText().length() > 0);
        assertTrue(((Button) view.getCallToActionView()).getText().length() > 0);
        // The icon view is expected to be set GONE.
        assertEquals(View.GONE, view.getIconView().getVisibility());
        ImageView image = new ImageView(activity);
        // An ImageView added to the media view after filling gets adjustViewBounds turned on.
        view.getMediaView().addView(image);
        assertTrue(image.getAdjustViewBounds());

        adMob.GenerateNativeAdView(view, true);
        String second = ((TextView) view.getHeadlineView()).getText().toString();
        adMob.GenerateNativeAdView(view, true);
        assertNotEquals(first, second);
        assertEquals(first, ((TextView) view.getHeadlineView()).getText().toString());
    }

    @Test
    public void emptyNativeSlotIsSkippedAndNoAdLeavesTheViewAlone() {
        AdMob.native_ad_unit_id = "native-unit";
        AdMob adMob = new AdMob(activity);
        adMob.initialNative(events);
        // Only the first of the two ads has arrived: both calls take it.
        shadowOf(Looper.getMainLooper()).runOneTask();
        UnifiedNativeAdView view = nativeView();
        adMob.GenerateNativeAdView(view, true);
        String first = ((TextView) view.getHeadlineView()).getText().toString();
        adMob.GenerateNativeAdView(view, true);
        assertEquals(first, ((TextView) view.getHeadlineView()).getText().toString());

        // The remaining tasks are run, then a reload with an empty unit id is reported as
        // _Failed(1), giving "failed 1".
        ShadowLooper.idleMainLooper();
        events.clear();
        AdMob.native_ad_unit_id = "";
        adMob.initialNative(events);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("failed 1"), events);
        UnifiedNativeAdView untouched = nativeView();
        // After the failed reload, filling leaves a fresh view's headline empty, so the earlier
        // slots are no longer used.
        adMob.GenerateNativeAdView(untouched, false);
        assertEquals("", ((TextView) untouched.getHeadlineView()).getText().toString());
    }

    /**
     * Every asset view is set because GenerateNativeAdView fills them through the view's getters.
     */
    private UnifiedNativeAdView nativeView() {
        UnifiedNativeAdView view = new UnifiedNativeAdView(activity);
        view.setHeadlineView(new TextView(activity));
        view.setBodyView(new TextView(activity));
        view.setAdvertiserView(new TextView(activity));
        view.setIconView(new ImageView(activity));
        view.setCallToActionView(new Button(activity));
        view.setMediaView(new MediaView(activity));
        return view;
    }
}
