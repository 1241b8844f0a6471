/*
 * Tests of AdLpg, the ad built from images fetched from Firebase Storage data under the temporary
 * folder. Outside Thai locales it reports ready at once, adds no views and closes on show. In Thai
 * it downloads a banner into the holder and an interstitial shown in a dialog whose image opens
 * AdLpg.link in a browser. The decoded interstitial is kept statically across instances, which is
 * why TestSupport.reset clears inter_bitmap through reflection.
 */
package pro.renlavik.lock.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.LocaleList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.abc.qsecurity.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.Locale;

import pro.renlavik.lock.R;
import pro.renlavik.lock.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AdLpgTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The default locale list is process-wide and the tests change it, so it is captured here and
     * restored in tearDown.
     */
    private final LocaleList defaultLocales = LocaleList.getDefault();
    private Activity activity;
    private final TestSupport.Events events = new TestSupport.Events();

    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.reset();
        // setup() resumes the host activity so AdLpg can show dialogs on it.
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LocaleList.setDefault(defaultLocales);
    }

    @Test
    public void outsideThaiLocalesThereIsNoAd() throws Exception {
        thaiWithImages();
        // Images are in place but the US locale overrides them, so locale alone is what suppresses
        // the ad.
        LocaleList.setDefault(new LocaleList(Locale.US));
        LinearLayout holder = new LinearLayout(activity);
        AdLpg adLpg = new AdLpg(activity, holder, events);
        // Outside Thai locales ready is reported synchronously in the constructor, and the holder
        // is left empty.
        assertEquals(List.of("ready"), events);
        assertEquals(0, holder.getChildCount());
        adLpg.GenerateNativeAdView(holder);
        assertEquals(View.GONE, holder.getVisibility());
        adLpg.show();
        assertEquals(List.of("ready", "closed"), events);
    }

    @Test
    public void thaiShowsTheDownloadedInterstitialAndBanner() throws Exception {
        thaiWithImages();
        LinearLayout holder = new LinearLayout(activity);
        activity.setContentView(holder);
        AdLpg adLpg = new AdLpg(activity, holder, events);
        // In Thai, ready only comes after the download, so the looper is polled.
        TestSupport.until(() -> events.contains("ready"));
        // The banner ImageView is added as the holder's first child at once, while its drawable
        // arrives later.
        final ImageView banner = (ImageView) holder.getChildAt(0);
        TestSupport.until(() -> banner.getDrawable() != null);

        adLpg.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.interstitial);
        // A width of 8 matches the 8x8 PNG written by thaiWithImages, so the dialog shows the
        // downloaded image.
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        image.performClick();
        // Tapping the image starts a VIEW intent for AdLpg.link, pinned here to one fixed browser
        // package.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://localhost/", browser.getDataString());
        assertEquals("com.android.chrome", browser.getPackage());
        // The dismiss button closes the dialog after a looper run, and closed is reported exactly
        // once.
        dialog.findViewById(R.id.dismissButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("ready", "closed"), events);

        // The decoded image is kept: a later instance is ready at once without downloading.
        tmp.delete();
        // The data folder is deleted so any new download would fail; a synchronous ready proves
        // the kept bitmap is reused.
        events.clear();
        AdLpg later = new AdLpg(activity, null, events);
        assertEquals(List.of("ready"), events);
        later.show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutAnInterstitialItIsReadyAndShowCloses() throws Exception {
        thaiWithImages();
        // An empty inter_url means nothing to fetch: ready comes at once and show closes without a
        // dialog.
        AdLpg.inter_url = "";
        new AdLpg(activity, null, events).show();
        assertEquals(List.of("ready", "closed"), events);

        // This path has no file in storage, so the download fails, yet ready still comes and show
        // closes.
        AdLpg.inter_url = "lpg/missing.png";
        events.clear();
        AdLpg failedDownload = new AdLpg(activity, null, events);
        TestSupport.until(() -> events.contains("ready"));
        failedDownload.show();
        assertEquals(List.of("ready", "closed"), events);
    }

    @Test
    public void linkOpensInAnyBrowserWithoutChrome() throws Exception {
        thaiWithImages();
        // A stand-alone browser activity is registered for http VIEW intents, and checkActivities
        // makes Robolectric throw on any intent nothing resolves.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("org.example.browser", "Browser"));
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("org.example.browser", "Browser"), filter);
        shadowOf(activity.getApplication()).checkActivities(true);
        AdLpg adLpg = new AdLpg(activity, null, events);
        TestSupport.until(() -> events.contains("ready"));
        adLpg.show();
        ShadowDialog.getLatestDialog().findViewById(R.id.interstitial).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://localhost/", browser.getDataString());
        // The intent that starts carries no package, so the registered browser can take it.
        assertNull(browser.getPackage());
    }

    @Test
    public void nativeImageGoesOnlyIntoAnEmptyWrapper() throws Exception {
        thaiWithImages();
        AdLpg.native_url = "lpg/ad.png";
        AdLpg adLpg = new AdLpg(activity, null, events);
        LinearLayout wrapper = new LinearLayout(activity);
        activity.setContentView(wrapper);
        // The second call on a wrapper that already has a child adds nothing, leaving one
        // ImageView.
        adLpg.GenerateNativeAdView(wrapper);
        adLpg.GenerateNativeAdView(wrapper);
        assertEquals(1, wrapper.getChildCount());
        final ImageView image = (ImageView) wrapper.getChildAt(0);
        TestSupport.until(() -> image.getDrawable() != null);
    }

    /** Thai locale, and Storage holding an 8x8 image at every path AdLpg is given. */
    private void thaiWithImages() throws Exception {
        LocaleList.setDefault(new LocaleList(new Locale("th", "TH")));
        // No documents are written; this only makes the folder and sets firebase.data, under which
        // storage/lpg/ad.png backs the "lpg/ad.png" paths.
        File data = TestSupport.firebaseData(tmp);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        TestSupport.write(new File(data, "storage/lpg/ad.png"), png.toByteArray());
        AdLpg.banner_url = "lpg/ad.png";
        AdLpg.inter_url = "lpg/ad.png";
    }
}
