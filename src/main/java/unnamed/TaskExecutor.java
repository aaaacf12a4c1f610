/*
 * An Executor backed by a fixed pool of daemon threads, with one shared four-thread instance.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a pool of at most the given number of daemon threads, started as tasks come.
 */
public final class TaskExecutor extends TaskScheduler implements Executor {
    /**
     * Created when the class initialises; its daemon threads do not keep the JVM alive.
     */
    public static final TaskExecutor DEFAULT = new TaskExecutor(4);

    private final ExecutorService pool;

    public TaskExecutor(int threads) {
        // Every thread gets the same name, and tasks beyond the thread count wait in the pool's
        // unbounded queue.
        pool = Executors.newFixedThreadPool(threads, task -> {
            Thread thread = new Thread(task, "task-executor");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
