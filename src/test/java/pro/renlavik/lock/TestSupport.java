package pro.renlavik.lock;

import static org.junit.Assert.fail;

import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import pro.renlavik.lock.ads.AdLpg;
import pro.renlavik.lock.ads.AdMob;
import pro.renlavik.lock.ads.Ads;
import pro.renlavik.lock.lpg.FireBase;
import pro.renlavik.lock.lpg.Var;

/** Shared by the tests: the app's static config put back, Firebase data, waiting for callbacks. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The app's statics live as long as Robolectric's sandbox: each test starts from the same values. */
    public static void reset() throws ReflectiveOperationException {
        System.clearProperty("firebase.data");
        Var.ADS_ENABLE = false;
        Var.ADS_TYPE = "";
        AdMob.inter_ad_unit_id = "inter-unit";
        AdMob.banner_ad_unit_id = "banner-unit";
        AdMob.native_ad_unit_id = "";
        AdLpg.link = "http://localhost/";
        AdLpg.banner_url = "";
        AdLpg.inter_url = "";
        AdLpg.native_url = "";
        Field bitmap = AdLpg.class.getDeclaredField("inter_bitmap");
        bitmap.setAccessible(true);
        bitmap.set(null, null);
    }

    /** Points firebase.data at a new folder in tmp; pairs of document id and JSON go in "com". */
    public static File firebaseData(TemporaryFolder tmp, String... documents) throws IOException {
        File data = tmp.newFolder();
        for (int i = 0; i < documents.length; i += 2)
            write(new File(data, "firestore/com/" + documents[i] + ".json"), documents[i + 1].getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.data", data.getPath());
        return data;
    }

    public static void write(File file, byte[] content) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
    }

    /** Runs the main looper while background work settles, until done holds. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("not settled in 10 s");
    }

    /** Hears every listener of the app's ads and config, and keeps what it heard in order. */
    public static class Events extends ArrayList<String> implements Ads.AdListenerInterface, AdLpg.AdListenerInterface,
            AdMob.InterListenerInterface, AdMob.NativeListenerInterface, FireBase.FirebaseListenerInterface {
        @Override
        public void _Ready() {
            add("ready");
        }

        @Override
        public void _Closed() {
            add("closed");
        }

        @Override
        public void _Loaded() {
            add("loaded");
        }

        @Override
        public void _Failed() {
            add("failed");
        }

        @Override
        public void _Failed(int error) {
            add("failed " + error);
        }

        @Override
        public void _DB_Loaded(String configString) {
            add("loaded:" + configString);
        }

        @Override
        public void _DB_Failed() {
            add("failed");
        }
    }
}
