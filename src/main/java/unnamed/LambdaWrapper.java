/*
 * Keeps one Callback0 in a public final field set once by the constructor.
 */
package unnamed;

public final class LambdaWrapper {
    public final Callback0 lambda;

    public LambdaWrapper(Callback0 lambda) {
        this.lambda = lambda;
    }
}
