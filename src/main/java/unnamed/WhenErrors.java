/*
 * A static helper that always throws IllegalStateException and never returns normally.
 */
package unnamed;

public final class WhenErrors {
    private WhenErrors() {
    }

    /**
     * Thrown where a value matches no branch of a switch that covers every known value.
     */
    public static void noBranchMatched() {
        throw new IllegalStateException("no branch matched");
    }
}
