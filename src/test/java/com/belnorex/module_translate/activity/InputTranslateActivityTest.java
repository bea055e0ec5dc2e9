/*
 * Robolectric tests for the text translation screen against the backend stub. open() logs in and
 * waits for the presenter's token. translate() types text, clicks translate and waits for a
 * result. The tests check that the language labels follow the swap button and that the result can
 * be copied, shared, shown full screen, played and cleared.
 */
package com.belnorex.module_translate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.ActivityInputTranslateBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import dialog.FullScreenTextDialog;
import testutil.Await;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class InputTranslateActivityTest {
    private BackendStub backend;
    private InputTranslateActivity activity;

    @After
    public void tearDown() {
        backend.stop();
    }

    private ActivityInputTranslateBinding open() throws Exception {
        backend = Backend.start();
        Backend.loadConfig();
        Backend.login(backend, "13500000001");
        activity = Robolectric.buildActivity(InputTranslateActivity.class).setup().get();
        Await.until(() -> activity.presenter.tokenModel != null);
        return activity.binding;
    }

    /**
     * Clearing the result first makes the wait finish on the new result rather than one left from
     * the previous call.
     */
    private static String translate(ActivityInputTranslateBinding binding, String text) {
        binding.resultTv.setText("");
        binding.inputEt.setText(text);
        binding.translateView.performClick();
        Await.until(() -> binding.resultTv.length() > 0);
        return binding.resultTv.getText().toString();
    }

    @Test
    public void translatesInTheShownDirectionAndTheSwapTurnsItAndTheLabels() throws Exception {
        ActivityInputTranslateBinding binding = open();
        // The default direction is Chinese to Vietnamese.
        assertEquals("中文", binding.sourceLanguageTv.getText().toString());
        assertEquals("越南语", binding.targetLanguageTv.getText().toString());
        assertEquals("xin chào thế giới", translate(binding, "你好世界"));
        // The swap turns both the labels and the direction used for the next translation.
        binding.changeView.performClick();
        assertEquals("越南语", binding.sourceLanguageTv.getText().toString());
        assertEquals("中文", binding.targetLanguageTv.getText().toString());
        assertEquals("你好", translate(binding, "Xin chào"));
    }

    @Test
    public void emptyInputIsRefusedAndTheResultCanBeClearedCopiedSharedShownAndPlayed() throws Exception {
        ActivityInputTranslateBinding binding = open();
        // Input of only spaces counts as empty.
        binding.inputEt.setText("   ");
        binding.translateView.performClick();
        assertEquals("请输入要翻译的内容", ShadowToast.getTextOfLatestToast());

        String result = translate(binding, "谢谢");
        binding.copyView.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        binding.fullScreenView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FullScreenTextDialog);
        assertEquals(result, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.contentText)).getText().toString());
        binding.shareView.performClick();
        // Sharing starts a chooser whose EXTRA_INTENT holds the send intent carrying the result
        // text.
        Intent share = Backend.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(result, share.getStringExtra(Intent.EXTRA_TEXT));
        binding.playView.performClick();
        // Playing asks the stub for exactly one speech synthesis.
        Await.until(() -> backend.translation.syntheses == 1);

        // Clearing empties both the input and the result.
        binding.clearView.performClick();
        assertEquals("", binding.inputEt.getText().toString());
        assertEquals("", binding.resultTv.getText().toString());
    }
}
