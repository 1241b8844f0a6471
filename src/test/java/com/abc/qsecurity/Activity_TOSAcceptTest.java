/*
 * Robolectric tests of the terms screen, Activity_TOSAccept. Creating it starts PermissionActivity
 * at once and keeps the get-started button hidden while ads are on. Clicking the button stores a
 * true "True" flag in the "config" preferences, then finishes and opens SplashActivity. Any later
 * creation with that flag set goes straight to SplashActivity. The tests also cover the home item,
 * the privacy dialog, and building both target screens from the intents the terms screen sends.
 */
package com.abc.qsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.abc.qsecurity.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import pro.renlavik.lock.R;
import pro.renlavik.lock.TestSupport;
import pro.renlavik.lock.lpg.Var;

@RunWith(RobolectricTestRunner.class)
public class Activity_TOSAcceptTest {

    /**
     * The app's statics outlive one test inside the sandbox, so reset restores them first. Ads are
     * then switched on as admob, which makes the terms screen wait on the ad layer.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.reset();
        Var.ADS_ENABLE = true;
        Var.ADS_TYPE = "admob";
    }

    @Test
    public void acceptingTheTermsLeadsToSplashNowAndAtEveryLaterLaunch() {
        ActivityController<Activity_TOSAccept> controller = Robolectric.buildActivity(Activity_TOSAccept.class).create();
        Activity_TOSAccept activity = controller.get();
        TextView privacy = activity.findViewById(R.id.privacyText);
        // The privacy text is expected to carry the underline paint flag, set in code rather than
        // by markup.
        assertTrue((privacy.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        // create() alone is enough to queue the PermissionActivity intent, before the main looper
        // has run.
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        View getStarted = activity.findViewById(R.id.button2);
        assertEquals(View.INVISIBLE, getStarted.getVisibility());
        // With ads on, the button is only made visible by work posted to the main looper, so it
        // stays INVISIBLE until the looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, getStarted.getVisibility());

        getStarted.performClick();
        // The flag is written during the click itself, but finishing waits for the next looper
        // run, so the two isFinishing checks bracket that idle.
        assertTrue(activity.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("True", false));
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh instance now reads the stored flag during create, finishes, and starts
        // SplashActivity instead of the terms flow.
        Activity_TOSAccept later = Robolectric.buildActivity(Activity_TOSAccept.class).create().get();
        assertTrue(later.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        // The queue holds exactly one intent, so PermissionActivity is not opened again once the
        // terms are accepted.
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void withAdsOffGetStartedShowsAtOnceAndHomeFinishes() {
        // With ads off the button is visible straight after create, with no looper run needed.
        Var.ADS_ENABLE = false;
        ActivityController<Activity_TOSAccept> controller = Robolectric.buildActivity(Activity_TOSAccept.class).create();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.button2).getVisibility());
        // The home item is handled, so the call returns true and finishes the screen.
        assertTrue(controller.get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void privacyTextOpensThePolicyInADialogThatCloses() {
        // setup() drives the activity to resumed, which a dialog needs before it can show.
        Activity_TOSAccept activity = Robolectric.buildActivity(Activity_TOSAccept.class).setup().get();
        activity.findViewById(R.id.privacyText).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's custom view is a WebView, expected to have loaded
        // Constant.PrivacyPolicyUrl.
        WebView webView = (WebView) shadowOf(dialog).getView();
        assertEquals(Constant.PrivacyPolicyUrl, shadowOf(webView).getLastLoadedUrl());
        // Dismissing through the negative button only takes effect after the looper runs.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void splashAndPermissionScreensOpen() {
        // Each target screen is built from the exact intent the terms screen queued, so its extras
        // and flags are used; a screen that is not finishing shows it opened.
        Activity_TOSAccept activity = Robolectric.buildActivity(Activity_TOSAccept.class).setup().get();
        Intent permission = shadowOf(activity).getNextStartedActivity();
        assertFalse(Robolectric.buildActivity(PermissionActivity.class, permission).setup().get().isFinishing());
        activity.findViewById(R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertFalse(Robolectric.buildActivity(SplashActivity.class, splash).setup().get().isFinishing());
    }
}
