/*
 * Hosts a popover layout inside a padded frame and switches the popover between horizontal and
 * vertical orientation according to the popover's position. Three indexed arrow-state lambdas
 * bound to this container are bundled into an arrow state set. Children may draw outside the
 * padding because clipping is turned off.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.common.geometry.Size2;
import com.zeroeg.shopping.R;

public final class PopoverContainerView extends FrameLayout {

    public final PopoverLayout popoverView;
    public Size2 size;
    /**
     * The position starts as BOTTOM. applyPosition takes a position argument and does not change
     * this field.
     */
    public PopoverPosition position;
    public final ArrowStateSet arrowStates;
    public Quadrilateral quadrilateral;

    public PopoverContainerView(Context context) {
        super(context);
        position = PopoverPosition.BOTTOM;

        // Each lambda is bound to this container with its own index from 0 to 2, and all three are
        // grouped into the arrow state set.
        PopoverLambda arrowState0 = new PopoverLambda(this, 0);
        PopoverLambda arrowState1 = new PopoverLambda(this, 1);
        PopoverLambda arrowState2 = new PopoverLambda(this, 2);

        ArrowStateSet arrowStates = new ArrowStateSet(arrowState0, arrowState1, arrowState2);
        this.arrowStates = arrowStates;

        // 8 dp of padding on every side leaves room around the popover, and turning clipping off
        // below lets content draw into that room.
        int padding = Utils.dpToPx(8);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        PopoverLayout popoverView = new PopoverLayout(context);
        popoverView.setId(R.id.sc_ar_linear_popover_view);
        popoverView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.popoverView = popoverView;

        this.addView(popoverView);
        setClipToPadding(false);
        setClipChildren(false);
    }

    /**
     * Positions with ordinals 0 and 1 ask for state 2, and ordinals 2 and 3 ask for state 1.
     * Example: ordinal 2 asks for state 1, a vertical popover reads as 2, so they differ and the
     * orientation is changed.
     */
    public final void applyPosition(PopoverPosition position) {
        int desiredArrowViewState = 0;
        // Any other ordinal reports an unmatched branch and returns without touching the layout.
        switch (position.ordinal()) {
            case 0:
            case 1:
                desiredArrowViewState = 2;
                break;
            case 2:
            case 3:
                desiredArrowViewState = 1;
                break;
            default:
                WhenErrors.noBranchMatched();
                return;
        }

        PopoverLayout popoverView = this.popoverView;

        // Vertical orientation counts as state 2 and anything else counts as state 1. The
        // orientation is set only when the state differs.
        int popoverState = popoverView.getOrientation() != LinearLayout.VERTICAL ? 1 : 2;
        if (popoverState != desiredArrowViewState) {
            int targetOrientation;
            // The ordinal of the desired state selects horizontal or vertical orientation. Other
            // ordinals leave the layout unchanged.
            switch (IntEnums.ordinal(desiredArrowViewState)) {
                case 0:
                    targetOrientation = LinearLayout.HORIZONTAL;
                    break;
                case 1:
                    targetOrientation = LinearLayout.VERTICAL;
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return;
            }

            popoverView.setOrientation(targetOrientation);
        }
    }
}
