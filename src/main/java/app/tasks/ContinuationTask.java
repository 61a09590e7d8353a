/*
 * Bridges one task to another: when the source task completes, the continuation runs on the given
 * executor, and the outcome of the task it produces is written to the result sink as a result, an
 * exception or a cancellation.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult>
        implements CancelListener, FailureListener, SuccessListener<TContinuationResult>,
        CompleteListener<TResult> {
    private Executor executor;
    /**
     * Public because ContinuationRunnable reads it to call then.
     */
    public Continuation<TResult, TContinuationResult> continuation;
    private ResultSink<TContinuationResult> resultSink;

    public ContinuationTask(@NonNull Executor executor, @NonNull Continuation<TResult,
            TContinuationResult> continuation, @NonNull ResultSink<TContinuationResult> resultSink) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultSink = resultSink;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Fires for any outcome of the source task; the continuation runs on the executor, not on
        // the calling thread.
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        this.resultSink.cancel();
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        this.resultSink.setException(e);
    }

    @Override
    public final void onSuccess(TContinuationResult tContinuationResult) {
        this.resultSink.setResult(tContinuationResult);
    }
}
