/*
 * One callback that gives 280 dp in pixels each time it runs.
 */
package unnamed;

public final class HintLambdas {
    public static final Callback0 MAX_WIDTH = () -> Utils.dpToPx(280);

    private HintLambdas() {
    }
}
