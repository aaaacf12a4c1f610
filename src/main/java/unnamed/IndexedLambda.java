/*
 * A zero-argument closure: the constructor fixes arity 0, and invoke returns the captured object
 * unchanged, even when it is null.
 */
package unnamed;

/**
 * Hands back the value it captured; id tells the closures of this shape apart.
 */
public final class IndexedLambda extends ArityLambda implements Callback0 {
    public final int id;
    public final Object captured;

    public IndexedLambda(int id, Object captured) {
        super(0);
        this.id = id;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        return captured;
    }
}
