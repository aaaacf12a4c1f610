/*
 * A callback that takes no arguments and returns an untyped result.
 */
package unnamed;

public interface Callback0 {
    Object invoke();
}
