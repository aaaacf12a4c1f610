/*
 * A unique Object used as a not-set marker, recognisable only by identity comparison.
 */
package unnamed;

/**
 * Stands for a value that has not been set yet.
 */
public final class Placeholders {
    public static final Object NONE = new Object();

    private Placeholders() {
    }
}
