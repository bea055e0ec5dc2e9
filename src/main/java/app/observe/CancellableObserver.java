package app.observe;

import i8.n_2;

import l8.b_2;

import y8.d;

public abstract class CancellableObserver<T> implements n_2<T> {
    private b_2 upstream;

    public final void cancel() {
        b_2 upstream = this.upstream;
        // Swaps in DISPOSED before disposing, so the field already reads as cancelled when dispose
        // runs.
        this.upstream = o8.b_2.DISPOSED;
        upstream.dispose();
    }

    public void onStart() {
    }

    @Override // i8.n_2
    public final void onSubscribe(b_2 upstream) {
        if (d.c(this.upstream, upstream, getClass())) {
            this.upstream = upstream;
            onStart();
        }
    }
}
