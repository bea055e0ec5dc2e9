/*
 * Robolectric tests of TtsPlayer and DailyQuota against the backend stub. A first speak
 * synthesises, caches, counts and plays a text, and a repeat plays from the cache. The daily voice
 * quota of 10 blocks synthesis until the saved date is moved to an earlier day.
 */
package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendStub;
import testutil.Await;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class TtsPlayerTest {
    private BackendStub backend;

    @After
    public void tearDown() {
        backend.stop();
        // The singleton is cleared so that each test's getInstance builds a fresh player.
        TtsPlayer.instance = null;
    }

    @Test
    public void aNewTextIsSynthesisedCachedCountedAndPlayedAndACachedOneReplays() throws Exception {
        backend = Backend.start();
        Backend.loadConfig();
        Context context = RuntimeEnvironment.getApplication();
        TtsPlayer player = TtsPlayer.getInstance(context);
        player.speak(context, "xin chào");
        // Await polls until both the cache entry and the player's current item are present.
        Await.until(() -> player.lookupCachedPath("xin chào") != null && player.player.getCurrentMediaItem() != null);
        File audio = new File(player.lookupCachedPath("xin chào"));
        assertTrue(audio.length() > 44);
        assertEquals(Uri.fromFile(audio), player.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(1, DailyQuota.getVoiceCount(context));

        player.speak(context, "xin chào");
        // The pause and the idled main looper let the second speak finish whatever it would start
        // before the counts are checked; one synthesis and one counted voice show that the repeat
        // came from the cache.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(1, backend.translation.syntheses);
        assertEquals(1, DailyQuota.getVoiceCount(context));
    }

    @Test
    public void theVoiceQuotaOf10StopsSynthesisUntilTheNextDay() throws Exception {
        backend = Backend.start();
        Backend.loadConfig();
        Context context = RuntimeEnvironment.getApplication();
        // Ten increments succeed and the eleventh is refused, so the quota is 10 a day.
        for (int i = 0; i < 10; i++) assertTrue(DailyQuota.incrementVoiceCount(context));
        assertFalse(DailyQuota.incrementVoiceCount(context));
        TtsPlayer.getInstance(context).speak(context, "cảm ơn");
        Await.until(() -> "通道拥堵中，明天再来哦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.translation.syntheses);

        // Backdating last_date makes the next read treat today as a new day, which resets the
        // voice count to 0.
        DailyQuota.getPrefs(context).edit().putString("last_date", "2000-01-01").commit();
        assertTrue(DailyQuota.isVoiceQuotaAvailable(context));
        assertEquals(0, DailyQuota.getVoiceCount(context));
        // The document quota is counted separately, and five increments use it up.
        for (int i = 0; i < 5; i++) assertTrue(DailyQuota.incrementDocCount(context));
        assertFalse(DailyQuota.isDocQuotaAvailable(context));
    }
}
