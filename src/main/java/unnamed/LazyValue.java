/*
 * Runs the initializer at most once under the instance lock and caches what it returns.
 */
package unnamed;

/**
 * Computes its value on the first getValue and hands back the same value after that.
 */
public final class LazyValue {
    private Callback0 initializer;
    private Object value;

    public LazyValue(Callback0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        // A null initializer marks the value as computed, so even a null result is kept; if invoke
        // throws, the field stays set and the next call tries again.
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
