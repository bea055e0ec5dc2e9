/*
 * Runs the app from its launcher entry and follows it screen by screen. The nested App starts one
 * stub backend and points the URL and TRANSLATE_HOST preferences at it before the base application
 * starts. start() launches LauncherActivity and accepts the first-run agreement if it shows. It
 * then loops: waitForNextActivity idles the main looper until the app starts another activity,
 * which is built from that intent and drawn by screenshot(). The loop ends when nothing new starts
 * within about three seconds, and stopBackend shuts the shared backend after the class.
 */
package run;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.belnorex.base.common.BaseApplication;
import com.dorvavan.rec.activity.LauncherActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import backend.BackendStub;
import util.SpUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher would, on Robolectric, against the backend stand-in: it follows
 * each activity the app starts and writes a screenshot of each screen to target/screens/. Run it
 * with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.App.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static BackendStub backend;

    /** The app as installed with its URL setting pointing at the stand-in. */
    public static class App extends BaseApplication {
        @Override
        public void onCreate() {
            try {
                // backend is static and only created when null, so every application object made
                // during the run shares one server.
                if (backend == null) backend = new BackendStub(Paths.get("stubs/backend/data.json")).start();
            } catch (Exception e) {
                // onCreate cannot throw checked exceptions, so a failed backend start is rethrown
                // unchecked and the app never starts.
                throw new IllegalStateException(e);
            }
            SpUtil.putString(this, "URL", backend.baseUrl());
            SpUtil.putString(this, "TRANSLATE_HOST", backend.baseUrl());
            // Both preferences are written before super.onCreate(), so they are already stored
            // when BaseApplication's startup runs.
            super.onCreate();
        }
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        // The intent carries MAIN and LAUNCHER, as a home screen's would, so the launcher receives
        // the same start it gets on a device.
        Activity activity = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        int screen = 1;
        screenshot(activity, screen++ + "-launcher");
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The agreement dialog only appears on a first run. Once it is accepted, the launcher goes
        // on to its next screen.
        if (agreement != null && agreement.isShowing()) {
            System.out.println("[start] first run: the agreement dialog is showing; agreeing");
            agreement.findViewById(com.dorvavan.transstor.R.id.confirmText).performClick();
        }
        while (true) {
            Intent next = waitForNextActivity();
            if (next == null) break;
            System.out.println("[start] the app started " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Each activity is built from the exact intent the app sent, so its extras reach it.
            // Earlier activities are left running while the next one is followed.
            activity = Robolectric.buildActivity(type, next).setup().get();
            // Idling after setup runs posted work, so the screenshot shows the screen after it has
            // settled.
            ShadowLooper.idleMainLooper();
            screenshot(activity, screen++ + "-" + type.getSimpleName());
        }
        System.out.println("[start] screenshots in target/screens/");
    }

    private static Intent waitForNextActivity() throws InterruptedException {
        // Up to 300 tries with a 10 ms sleep each give the app about three seconds to start
        // something. Each try first idles the main looper so that posted starts happen.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        return null;
    }

    /** Draws the activity's window, and a showing dialog over it, into a PNG. */
    static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The sizes are clamped to at least 1 because Bitmap.createBitmap rejects a zero width or
        // height, which a decor that has not been laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // A half-transparent black fill dims the screen behind the dialog.
            canvas.drawColor(0x80000000);
            View dialogView = dialog.getWindow().getDecorView();
            canvas.save();
            // The dialog has its own window, so its decor is drawn separately, centred on the
            // bitmap, between save and restore.
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
