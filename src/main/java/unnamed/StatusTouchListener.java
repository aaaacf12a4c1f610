/*
 * Toggles the PickStatusController between states 1 and 2 when the finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on the bubble reveals the text when collapsed and hides it when shown. Taps during an
 * animation do nothing.
 */
public final class StatusTouchListener implements View.OnTouchListener {
    public final PickStatusController controller;

    public StatusTouchListener(PickStatusController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event returns true; consuming ACTION_DOWN is what lets this view go on to receive
        // the later ACTION_UP.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        // States other than 1 and 2 are left untouched, and no follow-up callback is passed in
        // either case.
        if (controller.state == 1) {
            controller.animateReveal(2, null);
        } else if (controller.state == 2) {
            controller.animateReveal(1, null);
        }
        return true;
    }
}
