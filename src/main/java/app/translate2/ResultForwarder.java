/*
 * Adapts a permission-request result to the record listener: a grant is handed, with the stored
 * listener and flag, to the listener class's static dispatchConfirmDialog, while a denial keeps
 * the callback interface's default handling.
 */
package app.translate2;

import com.belnorex.module_translate.activity.RecordTranslateActivity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class ResultForwarder implements OnPermissionCallback {
    public final RecordTranslateActivity.RecordClickListener activity;
    /**
     * Fixed at construction and passed through unchanged on every grant callback.
     */
    public final boolean isFinal;

    public ResultForwarder(RecordTranslateActivity.RecordClickListener activity, boolean isFinal) {
        this.activity = activity;
        this.isFinal = isFinal;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        // The allGranted flag and the permission list go through as received, so partial grants
        // also reach the dispatcher.
        RecordTranslateActivity.RecordClickListener.dispatchConfirmDialog(activity, isFinal, permissions, allGranted);
    }

    // Uses the callback interface's default handling.
    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
    }
}
