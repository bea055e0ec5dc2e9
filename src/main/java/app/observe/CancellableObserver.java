/*
 * Base observer that keeps the upstream Disposable from onSubscribe so subclasses can cancel it
 * later. Only the first valid subscription is stored, and it triggers the onStart hook.
 */
package app.observe;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class CancellableObserver<T> implements Observer<T> {
    private Disposable upstream;

    public final void cancel() {
        Disposable upstream = this.upstream;
        // The field is swapped to DISPOSED before disposing, so after a cancel the stored handle
        // never points at the live upstream.
        this.upstream = DisposableHelper.DISPOSED;
        upstream.dispose();
    }

    public void onStart() {
    }

    @Override
    public final void onSubscribe(Disposable upstream) {
        // The helper rejects a second subscription once upstream is set, so onStart runs once.
        if (EndConsumerHelper.validate(this.upstream, upstream, getClass())) {
            this.upstream = upstream;
            onStart();
        }
    }
}
