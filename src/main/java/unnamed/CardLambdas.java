/*
 * Holds one constant callback that always returns the same colour int.
 */
package unnamed;

public final class CardLambdas {
    /**
     * The card's default background colour, a dark grey.
     */
    public static final Callback0 BACKGROUND = () -> 0xFF2B2F33;

    private CardLambdas() {
    }
}
