/*
 * Records the arity in a final field that the constructor sets once.
 */
package unnamed;

/**
 * Base of the closures; arity is the number of arguments that invoke takes.
 */
public abstract class ArityLambda {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
