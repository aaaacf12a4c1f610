/*
 * A callback that takes one untyped argument and returns an untyped result.
 */
package unnamed;

public interface Callback1 {
    Object invoke(Object obj);
}
