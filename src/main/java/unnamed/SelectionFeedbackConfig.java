/*
 * Holds one mutable feedback field that stays null until it is assigned.
 */
package unnamed;

/**
 * The feedback given when a barcode is selected.
 */
public final class SelectionFeedbackConfig {
    public FeedbackConfig selection;
}
