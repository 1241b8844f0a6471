/*
 * Tests of Globe's static helpers. Fades and resource animations get the given offset and duration
 * and call an optional end listener. The helpers also read a drawable array, vibrate for 50 ms,
 * and check the network through the active network info. doubleClick is measured on Robolectric's
 * paused clock. alert and confirm build dialogs whose parts depend on null or empty arguments.
 */
package pro.renlavik.lock.lpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.abc.qsecurity.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;


@RunWith(RobolectricTestRunner.class)
public class GlobeTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SplashActivity.class).create().get();
    }

    @Test
    public void helpersAnimateVibrateReadArraysAndSeeTheNetwork() {
        View view = new View(activity);
        // The asserts fix the argument order: offset 10 becomes the start offset and 200 the
        // duration.
        Globe.fadeIn(view, 10, 200);
        assertTrue(view.getAnimation() instanceof AlphaAnimation);
        assertEquals(200, view.getAnimation().getDuration());
        assertEquals(10, view.getAnimation().getStartOffset());

        final boolean[] ended = {false};
        Globe.fadeOut(view, 0, 100, new EndListener(ended));
        // run plays the animation to its end without drawing, which must fire the listener.
        run(view.getAnimation());
        assertTrue(ended[0]);
        // A null listener must also be accepted when the animation ends.
        Globe.fadeOut(view, 0, 100, null);
        run(view.getAnimation());

        // Animate loads the animation from a resource and applies the given start offset to it.
        Globe.Animate(activity, view, android.R.anim.fade_in, 30);
        assertEquals(30, view.getAnimation().getStartOffset());
        ended[0] = false;
        Globe.Animate(activity, view, android.R.anim.fade_in, 0, new EndListener(ended));
        run(view.getAnimation());
        assertTrue(ended[0]);

        // The platform's preloaded_drawables array serves as a known array of drawable references;
        // each returned id must resolve to type drawable.
        int drawables = activity.getResources().getIdentifier("preloaded_drawables", "array", "android");
        ArrayList<Integer> ids = Globe.getDrawableArray(activity, drawables);
        assertFalse(ids.isEmpty());
        assertEquals("drawable", activity.getResources().getResourceTypeName(ids.get(0)));

        Globe.Vibrate(activity);
        assertEquals(50, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // Robolectric starts with an active network; setting it to null must turn the check false.
        assertTrue(Globe.checkNetwork(activity));
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Globe.checkNetwork(activity));
    }

    @Test
    public void doubleClickWithinOneSecondOfTheLastAcceptedClick() {
        // SystemClock.sleep moves Robolectric's clock. At 2000 ms the click is accepted, returning
        // false and recording the time. At 2600 ms it is 600 ms after 2000, so true, and the base
        // stays at 2000. At 3100 ms it is 1100 ms after 2000, so false, and 3100 becomes the base.
        // At 4099 ms it is 999 ms after 3100, so true.
        SystemClock.sleep(2000);
        assertFalse(Globe.doubleClick());
        SystemClock.sleep(600);
        assertTrue(Globe.doubleClick());
        SystemClock.sleep(500);
        assertFalse(Globe.doubleClick());
        SystemClock.sleep(999);
        assertTrue(Globe.doubleClick());
    }

    @Test
    public void alertLeavesAnEmptyTitleOutAndGivesAnEmptyDialogForNone() {
        // alert returns the dialog unshown, so it is shown here to read its views.
        AlertDialog titled = Globe.alert(activity, "message", "title", null);
        assertFalse(titled.isShowing());
        titled.show();
        assertEquals("title", ((TextView) titled.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        assertEquals("message", ((TextView) titled.findViewById(android.R.id.message)).getText());

        // An empty title hides the whole title template.
        AlertDialog untitled = Globe.alert(activity, "message", "", null);
        untitled.show();
        assertEquals(View.GONE, untitled.findViewById(androidx.appcompat.R.id.title_template).getVisibility());

        // A null title gives an empty dialog: the message is dropped as well, and the positive
        // button is GONE.
        AlertDialog empty = Globe.alert(activity, "message", null, null);
        empty.show();
        assertEquals(View.GONE, empty.findViewById(android.R.id.message).getVisibility());
        assertEquals(View.GONE, empty.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void confirmShowsOkOnlyWithAListener() {
        // confirm shows its dialog itself, and OK passes BUTTON_POSITIVE to the listener.
        final int[] clicked = {0};
        Globe.confirm(activity, "title", "sure?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clicked[0] = which;
            }
        });
        AlertDialog withListener = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(withListener.isShowing());
        withListener.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked[0]);

        // Without a listener only the negative button stays visible.
        Globe.confirm(activity, null, "sure?", null);
        AlertDialog withoutListener = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(withoutListener.isShowing());
        assertEquals(View.GONE, withoutListener.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.VISIBLE, withoutListener.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    /** Plays an animation to its end, as drawing frames would. */
    private static void run(Animation animation) {
        // The first call at time 0 starts the animation; the second, one past offset plus
        // duration, ends it and fires onAnimationEnd.
        Transformation transformation = new Transformation();
        animation.getTransformation(0, transformation);
        animation.getTransformation(animation.getStartOffset() + animation.getDuration() + 1, transformation);
    }

    /**
     * The flag is shared through a one-element array because the test methods cannot reassign a
     * captured local.
     */
    private static class EndListener implements Animation.AnimationListener {
        private final boolean[] ended;

        EndListener(boolean[] ended) {
            this.ended = ended;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            ended[0] = true;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
