package unnamed;

/**
 * Where tasks are run.
 */
public abstract class TaskScheduler {
}
