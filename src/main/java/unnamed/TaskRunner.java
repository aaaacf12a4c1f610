/*
 * Wraps an ExecutorService that cancel shuts down at once.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A scope of background work; cancel stops what runs in it and takes no more.
 */
public final class TaskRunner {
    public final ExecutorService executor;

    public TaskRunner(ExecutorService executor) {
        this.executor = executor;
    }

    public void cancel() {
        // shutdownNow interrupts running tasks, drops queued ones, and makes later submissions
        // throw RejectedExecutionException.
        executor.shutdownNow();
    }
}
