/*
 * Holds the find mode's listener set and its feedback configuration, and tears both down in
 * dispose.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The find mode: its listeners and the feedback it gives.
 */
public final class ScanMode {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public FindFeedbackConfig feedback;

    public void setFeedback(FindFeedbackConfig feedback) {
        this.feedback = feedback;
    }

    /**
     * Releases the feedback and drops every listener.
     */
    public void dispose() {
        // Nulling feedback after the release calls makes a second dispose skip them; the listener
        // set is cleared either way.
        if (feedback != null) {
            feedback.found.release();
            feedback.itemListUpdated.release();
            feedback = null;
        }
        listeners.clear();
    }
}
