/*
 * Holds two callbacks that convert the fixed dp sizes 2 and 16 to pixels.
 */
package unnamed;

/**
 * Sizes in pixels, computed on first use through a LazyValue.
 */
public final class DimensionLambdas {
    public static final Callback0 CARD_STROKE_WIDTH = () -> Utils.dpToPx(2);
    public static final Callback0 STATUS_EDGE_PADDING = () -> Utils.dpToPx(16);

    private DimensionLambdas() {
    }
}
