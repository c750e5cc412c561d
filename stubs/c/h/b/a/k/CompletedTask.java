// Stand-in helper for Play services' Tasks.forResult/forException: a task that is already complete.
package c.h.b.a.k;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class CompletedTask<TResult> extends h_2<TResult> {
    private final TResult result;
    private final Exception exception;

    private CompletedTask(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> CompletedTask<T> succeeded(T result) {
        return new CompletedTask<>(result, null);
    }

    public static <T> CompletedTask<T> failed(Exception exception) {
        return new CompletedTask<>(null, exception);
    }

    @Override
    public boolean e() {
        return exception == null;
    }

    @Override
    public Exception a() {
        return exception;
    }

    @Override
    public TResult getResult() {
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    /** Listeners of a completed task are called on the main thread. */
    @Override
    public h_2<TResult> a(c_2<TResult> listener) {
        post(() -> listener.a(this));
        return this;
    }

    @Override
    public h_2<TResult> a(Activity activity, c_2<TResult> listener) {
        return a(listener);
    }

    @Override
    public h_2<TResult> addOnFailureListener(Activity activity, d_2 listener) {
        if (exception != null) post(() -> listener.a(exception));
        return this;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
