/*
 * Tests of the launcher, MainActivity, against local Firebase data that turns admob ads on. The
 * start button appears and the progress bar goes once the config is read and the ad is ready.
 * Start shows the ad first and only then finishes and opens Activity_TOSAccept. With no network
 * the screen keeps waiting, and a failed config read carries on with ads off.
 */
package pro.renlavik.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.abc.qsecurity.Activity_TOSAccept;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pro.renlavik.lock.lpg.Var;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // firebaseData writes the two documents and sets the firebase.data property that the
        // config read uses.
        TestSupport.firebaseData(tmp,
                "config", "{\"ads_enable\": true, \"ads_type\": \"admob\"}",
                "admob", "{\"banner\": \"b-unit\", \"inter\": \"i-unit\"}");
    }

    @Test
    public void launchShowsStartOnceTheAdIsReady() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("© Security. All rights reserved.", ((TextView) activity.findViewById(R.id.all_rights_reserved)).getText().toString());
        View start = activity.findViewById(R.id.start_button);
        // The config read and ad load finish on background work, so until keeps running the
        // looper, up to 500 tries 20 ms apart, until start shows.
        TestSupport.until(() -> start.getVisibility() == View.VISIBLE);
        assertEquals("admob", Var.ADS_TYPE);
        assertEquals(View.GONE, activity.findViewById(R.id.ProgressBar).getVisibility());
    }

    @Test
    public void startShowsTheAdThenOpensTheTerms() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View start = activity.findViewById(R.id.start_button);
        TestSupport.until(() -> start.getVisibility() == View.VISIBLE);
        start.performClick();
        // The click shows the ad instead of navigating, so nothing has started yet; the finish and
        // the terms screen follow the ad's close callback on the next looper run.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_TOSAccept.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutNetworkItKeepsWaiting() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen hold back; the sleep and idle give any pending
        // work time to run before checking that start stays GONE.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.start_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ProgressBar).getVisibility());
    }

    @Test
    public void failedConfigReadGoesOnWithAdsOff() throws Exception {
        // Without the property the read fails, yet start still appears, and a click finishes at
        // once because ads left off close without waiting.
        System.clearProperty("firebase.data");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View start = activity.findViewById(R.id.start_button);
        TestSupport.until(() -> start.getVisibility() == View.VISIBLE);
        start.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity_TOSAccept.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
