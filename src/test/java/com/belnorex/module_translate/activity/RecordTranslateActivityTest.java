/*
 * Drives the record-to-translate screen against the stub backend, with Robolectric's audio source
 * replaced by a generated signal. open() starts the backend, loads config and logs in before the
 * activity is built. It then waits for the presenter's token, which arrives asynchronously. One
 * test checks that a tap without the microphone permission only requests it. The other records in
 * both directions through the record dialog and reads the translated result each time.
 */
package com.belnorex.module_translate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.ActivityRecordTranslateBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.voice.AudioRecorder;
import backend.BackendStub;
import testutil.Await;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class RecordTranslateActivityTest {
    private BackendStub backend;

    @After
    public void tearDown() {
        // Stops the backend that open() started; every test here calls open(), so backend is set
        // by the time this runs.
        backend.stop();
        // The audio source is static Robolectric state, so it is cleared to keep the generated
        // signal out of later tests.
        ShadowAudioRecord.clearSource();
    }

    private RecordTranslateActivity open() throws Exception {
        backend = Backend.start();
        Backend.loadConfig();
        Backend.login(backend, "13500000002");
        RecordTranslateActivity activity = Robolectric.buildActivity(RecordTranslateActivity.class).setup().get();
        // Await keeps the main looper running until the presenter holds its token, so each test
        // starts with a logged-in presenter.
        Await.until(() -> activity.presenter.tokenModel != null);
        return activity;
    }

    @Test
    public void withoutTheMicrophonePermissionNothingIsRecorded() throws Exception {
        RecordTranslateActivity activity = open();
        // The dialog showing before the tap is kept so the assertion can tell that the tap opened
        // no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.binding.recordLeftTv.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() == before);
        // Robolectric turns a runtime permission request into a started-for-result activity with
        // ACTION_REQUEST_PERMISSIONS, so the request is read from the shadow's queue of started
        // intents.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertEquals(Manifest.permission.RECORD_AUDIO, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
    }

    @Test
    public void theRecordDialogRecordsWhileItShowsAndTheSpeechIsTranslated() throws Exception {
        // A microphone that gives 10 ms of sound a read, in real time.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException ignored) {
                }
                // Each read returns at most 320 bytes, whatever size the recorder asks for. The
                // sleep above paces the reads, so the recorded length follows wall-clock time.
                int bytes = Math.min(size, 320);
                // Byte i of each buffer is (byte) (i * 7), so the first two bytes are 0 and 7.
                // Read as one little-endian 16-bit sample, that is 7 << 8 = 1792, the amplitude
                // asserted after recording.
                for (int i = 0; i < bytes; i++) buffer[offset + i] = (byte) (i * 7);
                return bytes;
            }
        });
        // The permission is granted before open() so that the tap in this test opens the record
        // dialog rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordTranslateActivity activity = open();
        ActivityRecordTranslateBinding binding = activity.binding;
        assertEquals("点击说越南语", binding.recordLeftTv.getText().toString());
        binding.recordLeftTv.performClick();
        // Idling the main looper runs any work the click posted before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请说越南语", ((TextView) dialog.findViewById(R.id.languageText)).getText().toString());
        // The real sleep lets the recorder's own thread start and take in about thirty reads
        // before the recording flag is checked.
        Thread.sleep(300);
        assertTrue(AudioRecorder.getInstance().recording);
        dialog.findViewById(R.id.doneText).performClick();
        // Tapping done has already stopped the recorder when the click returns: the flag is false
        // on the next line, and the file it wrote holds the generated bytes.
        assertFalse(AudioRecorder.getInstance().recording);
        assertTrue(new File(AudioRecorder.getInstance().getPath()).length() > 0);
        assertEquals(7 << 8, AudioRecorder.getInstance().getAmplitude());

        // Recognition and translation come back from the backend asynchronously, so the test waits
        // for the result layout to appear.
        Await.until(() -> binding.resultLayout.getVisibility() == View.VISIBLE);
        // The left button records Vietnamese, so the source text is in the Vietnamese "voice N.N
        // seconds" form and the result in the Chinese one, each with one decimal of duration.
        assertTrue(binding.sourceTextTv.getText().toString().matches("giọng nói \\d+\\.\\d giây"));
        assertTrue(binding.resultTv.getText().toString().matches("语音 \\d+\\.\\d 秒"));
        binding.delView.performClick();
        // The delete view hides the result at once, so the wait after the second recording sees
        // the layout reappear.
        assertEquals(View.GONE, binding.resultLayout.getVisibility());

        // The right button records in the other direction: the dialog prompts for Chinese and the
        // result comes back in the Vietnamese form.
        binding.recordRightTv.performClick();
        ShadowLooper.idleMainLooper();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("请说中文", ((TextView) dialog.findViewById(R.id.languageText)).getText().toString());
        Thread.sleep(300);
        dialog.findViewById(R.id.doneText).performClick();
        Await.until(() -> binding.resultLayout.getVisibility() == View.VISIBLE);
        assertTrue(binding.resultTv.getText().toString().matches("giọng nói \\d+\\.\\d giây"));
    }
}
