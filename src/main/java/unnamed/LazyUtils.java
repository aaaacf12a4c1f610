/*
 * A static factory that wraps the given initializer in a new LazyValue.
 */
package unnamed;

public final class LazyUtils {
    private LazyUtils() {
    }

    public static LazyValue lazy(Callback0 initializer) {
        return new LazyValue(initializer);
    }
}
