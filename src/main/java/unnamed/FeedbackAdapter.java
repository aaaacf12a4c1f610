/*
 * Wraps a kind code and a config object; getFeedback picks which feedback to return by kind.
 */
package unnamed;

/**
 * Hands a feedback config to the engine. kind 1 holds a SelectionFeedbackConfig, whose selection
 * feedback is the one handed on.
 */
public final class FeedbackAdapter {
    public final int kind;
    public final Object config;

    public FeedbackAdapter(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    /**
     * Called by the engine for the feedback it is to give.
     */
    public FeedbackConfig getFeedback() {
        if (kind == 1) {
            return ((SelectionFeedbackConfig) config).selection;
        }
        // Any kind other than 1 needs config itself to be a FeedbackConfig, or the cast throws.
        return (FeedbackConfig) config;
    }
}
