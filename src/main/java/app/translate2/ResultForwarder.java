package app.translate2;

import com.belnorex.module_translate.activity.RecordTranslateActivity;

import java.util.List;

import y5.i;
import y5.j;

public final class ResultForwarder implements j {
    public final RecordTranslateActivity.RecordClickListener activity;
    public final boolean isFinal;

    public ResultForwarder(RecordTranslateActivity.RecordClickListener activity, boolean isFinal) {
        this.activity = activity;
        this.isFinal = isFinal;
    }

    @Override
    public final void a(List list, boolean z) {
        // Passes the stored isFinal flag along with the callback's list and flag, so one dispatch
        // method serves both final and non-final forwarders.
        RecordTranslateActivity.RecordClickListener.dispatchConfirmDialog(activity, isFinal, list, z);
    }

    // Uses the callback interface's default handling.
    @Override
    public void b(List list, boolean z) {
        i.a(this, list, z);
    }
}
