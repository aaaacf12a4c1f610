/*
 * A no-argument closure that, when invoked, shows or hides the container's popover and sets its
 * orientation from the captured state.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * state 0 hides the popover; 1 shows it horizontal and 2 vertical.
 */
public final class PopoverLambda extends ArityLambda implements Callback0 {
    public final PopoverContainerView container;
    public final int state;

    public PopoverLambda(PopoverContainerView container, int state) {
        super(0);
        this.container = container;
        this.state = state;
    }

    @Override
    public Object invoke() {
        PopoverLayout popover = container.popoverView;
        if (state == 0) {
            popover.setVisibility(View.GONE);
        } else {
            popover.setVisibility(View.VISIBLE);
            // Any state other than 0 and 2, such as 1 or 5, lays the popover out horizontally.
            popover.setOrientation(state == 2 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        }
        return UnitValue.INSTANCE;
    }
}
