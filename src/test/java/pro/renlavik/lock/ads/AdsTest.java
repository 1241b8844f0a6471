/*
 * Tests of Ads, which picks its provider from Var.ADS_ENABLE and Var.ADS_TYPE. With ads off it
 * reports ready and closed synchronously. admob puts a banner AdView in the holder and reports
 * ready after a looper run, and ready again after the ad closes and reloads. lpg hands over to
 * AdLpg, which in the test's non-Thai default locale is ready at once and closes on show.
 */
package pro.renlavik.lock.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.abc.qsecurity.activity.SplashActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import pro.renlavik.lock.TestSupport;
import pro.renlavik.lock.lpg.Var;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    private final TestSupport.Events events = new TestSupport.Events();

    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.reset();
        activity = Robolectric.buildActivity(SplashActivity.class).create().get();
    }

    @Test
    public void adsOffAreReadyAtOnceAndCloseAtOnce() {
        new Ads(activity, null, events).show();
        assertEquals(List.of("ready", "closed"), events);
    }

    /**
     * A null listener is passed on both the off and the admob paths; the test passes if no
     * callback is attempted and nothing throws.
     */
    @Test
    public void aNullListenerIsNotCalled() {
        new Ads(activity, null, null).show();
        Var.ADS_ENABLE = true;
        Var.ADS_TYPE = "admob";
        new Ads(activity, null, null).show();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void admobGivesBannerAndInterstitial() {
        Var.ADS_ENABLE = true;
        Var.ADS_TYPE = "admob";
        LinearLayout holder = new LinearLayout(activity);
        Ads ads = new Ads(activity, holder, events);
        // On the admob path nothing is reported until the looper delivers the load.
        assertTrue(events.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ready"), events);
        assertTrue(holder.getChildAt(0) instanceof AdView);
        ads.show();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ready", "closed", "ready"), events);
    }

    @Test
    public void lpgShowReachesAdLpg() {
        Var.ADS_ENABLE = true;
        Var.ADS_TYPE = "lpg";
        new Ads(activity, new LinearLayout(activity), events).show();
        assertEquals(List.of("ready", "closed"), events);
    }
}
