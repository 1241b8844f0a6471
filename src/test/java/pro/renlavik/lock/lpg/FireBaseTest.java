/*
 * Tests of FireBase reading ad settings from the local data folder. The "config", "admob" and
 * "lpg" documents of collection "com" fill Var, AdMob and AdLpg statics, and the listener gets
 * _DB_Loaded with a summary string. Missing documents leave the reset defaults and give an empty
 * summary. Having no data folder at all reports _DB_Failed.
 */
package pro.renlavik.lock.lpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import pro.renlavik.lock.TestSupport;
import pro.renlavik.lock.ads.AdLpg;
import pro.renlavik.lock.ads.AdMob;

@RunWith(RobolectricTestRunner.class)
public class FireBaseTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final TestSupport.Events results = new TestSupport.Events();

    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.reset();
    }

    @Test
    public void configIsReadFromTheComCollection() throws Exception {
        // The "other" document holds keys that would change ads_type and banner if it were read,
        // so the asserts show only the named documents count.
        TestSupport.firebaseData(tmp,
                "config", "{\"ads_enable\": true, \"ads_type\": \"lpg\"}",
                "admob", "{\"banner\": \"b-unit\", \"inter\": \"i-unit\"}",
                "lpg", "{\"link\": \"http://localhost/ad\", \"banner\": \"lpg/b.png\", \"inter\": \"lpg/i.png\"}",
                "other", "{\"ads_type\": \"admob\", \"banner\": \"x\"}");
        new FireBase(results);
        // The read finishes off the calling thread, so the result list is polled until filled.
        TestSupport.until(() -> !results.isEmpty());
        assertTrue(Var.ADS_ENABLE);
        assertEquals("lpg", Var.ADS_TYPE);
        assertEquals("b-unit", AdMob.banner_ad_unit_id);
        assertEquals("i-unit", AdMob.inter_ad_unit_id);
        assertEquals("http://localhost/ad", AdLpg.link);
        assertEquals("lpg/b.png", AdLpg.banner_url);
        assertEquals("lpg/i.png", AdLpg.inter_url);
        String summary = results.get(0);
        // The summary joins each document's values with " : ", for example "true : lpg" from the
        // config document.
        assertTrue(summary.contains("true : lpg"));
        assertTrue(summary.contains("b-unit : i-unit"));
        assertTrue(summary.contains("http://localhost/ad : lpg/b.png : lpg/i.png"));
    }

    @Test
    public void missingDocumentsLeaveTheDefaultsAndAFailedReadIsReported() throws Exception {
        TestSupport.firebaseData(tmp, "other", "{\"ads_enable\": true}");
        new FireBase(results);
        TestSupport.until(() -> !results.isEmpty());
        // "loaded:" is the Events prefix plus an empty summary, and the reset values stay in
        // place.
        assertEquals(List.of("loaded:"), results);
        assertFalse(Var.ADS_ENABLE);
        assertEquals("inter-unit", AdMob.inter_ad_unit_id);

        // Without the property the read fails and reports _DB_Failed, which Events records as
        // "failed".
        System.clearProperty("firebase.data");
        results.clear();
        new FireBase(results);
        TestSupport.until(() -> !results.isEmpty());
        assertEquals(List.of("failed"), results);
    }
}
