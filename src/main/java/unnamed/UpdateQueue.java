/*
 * Posts state updates to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs each update on the main thread with the state, in the order they came.
 */
public final class UpdateQueue {
    public final AugmentationState state;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UpdateQueue(AugmentationState state) {
        this.state = state;
    }

    public void enqueue(Callback1 update) {
        // post always queues, even when called on the main thread, so the update runs after the
        // current message finishes; messages run in the order they were posted.
        handler.post(() -> update.invoke(state));
    }
}
