/*
 * Runs a continuation on a finished task's result and chains the task it returns into the waiting
 * ContinuationTask. A thrown exception or a null task is reported through onFailure; otherwise the
 * forwarder listens on the returned task on the main thread and passes on its success, failure or
 * cancellation.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
    private ContinuationTask forwarder;
    private Task task;

    public ContinuationRunnable(ContinuationTask forwarder, Task task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            then = this.forwarder.continuation.then(this.task.getResult());
        } catch (RuntimeException e) {
            // A RuntimeException that wraps an Exception is reported as that cause; one with no
            // cause or an Error cause is reported as itself.
            if (e.getCause() instanceof Exception) {
                this.forwarder.onFailure((Exception) e.getCause());
                return;
            } else {
                this.forwarder.onFailure(e);
                return;
            }
        } catch (Exception e2) {
            this.forwarder.onFailure(e2);
            return;
        }
        if (then == null) {
            this.forwarder.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // Forward the outcome of the task returned by the continuation.
        Executor executor = TaskExecutors.mainThread;
        then.addOnSuccessListener(executor, this.forwarder);
        then.addOnFailureListener(executor, this.forwarder);
        then.addOnCanceledListener(executor, this.forwarder);
    }
}
