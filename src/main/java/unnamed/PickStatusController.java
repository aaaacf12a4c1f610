/*
 * Owns an inflated status bubble made of an arrow, an icon with a background and a text label, and
 * animates the label's width in and out. The constructor inflates the layout, looks up each
 * required child, styles the text and starts collapsed. collapse snaps the label to zero width
 * with no margins, while animateReveal grows or shrinks the label's width, start margin and alpha
 * together over 250 ms. The state field tracks this: 1 when collapsed and 3 once an animation has
 * started.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zeroeg.shopping.R;

public final class PickStatusController {

    public final PickHost hostController;
    public final View root;
    public final View bubble;
    public final ImageView arrow;
    public final View iconContainer;
    public final ImageView icon;
    public final ImageView iconBackground;
    public final TextView text;
    public int currentWidth;
    public Object stateValue;
    public StatusCallback callback;
    /**
     * leftInset is subtracted from the parent width when capping how wide the label may grow.
     */
    public int leftInset;
    public StatusModel statusModel;
    public BubbleStyle bubbleStyle;

    /**
     * The edge padding is used twice: as the label's start margin when revealed, and as the space
     * reserved when capping the label's width.
     */
    public static final LazyValue edgePadding = LazyUtils.lazy(DimensionLambdas.STATUS_EDGE_PADDING);

    /**
     * Set to 1 by the constructor and collapse, and to 3 by animateReveal.
     */
    public int state;

    public PickStatusController(View view, StatusModel statusModel, PickHost hostController) {

        // A null view or status model throws before anything is inflated.
        if (view == null) {
            throw null;
        }
        if (statusModel == null) {
            throw null;
        }

        this.hostController = hostController;
        this.statusModel = statusModel;

        this.stateValue = Placeholders.NONE;
        this.state = 1;
        Context context = view.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without a parent, so the root is not attached anywhere until
        // another part of the program adds it.
        View initialView = inflater.inflate(R.layout.sc_pick_status, null, false);

        if (initialView == null) {
            throw null;
        }

        this.root = initialView;

        // Each child below is required, and a missing id throws a NullPointerException instead of
        // leaving a field null.
        View bubble = initialView.findViewById(R.id.bubble);
        if (bubble == null) {
            throw null;
        }
        this.bubble = bubble;


        View arrow = initialView.findViewById(R.id.arrow);
        if (arrow == null) {
            throw null;
        }
        this.arrow = (ImageView)arrow;


        View iconContainer = initialView.findViewById(R.id.iconContainer);
        if (iconContainer == null) {
            throw null;
        }
        this.iconContainer = iconContainer;


        View icon = initialView.findViewById(R.id.icon);
        if (icon == null) {
            throw null;
        }
        this.icon = (ImageView)icon;


        View iconBg = initialView.findViewById(R.id.iconBackground);
        if (iconBg == null) {
            throw null;

        }
        this.iconBackground = (ImageView)iconBg;

        View textView = initialView.findViewById(R.id.text);
        if (textView == null) {
            throw null;
        }
        this.text = (TextView)textView;

        this.root.setOnTouchListener(new StatusTouchListener(this));

        // On API 28 and above the bold face comes from Typefaces.bold(). Older versions fall back
        // to the platform's default bold.
        if (Build.VERSION.SDK_INT >= 28) {
            this.text.setTypeface(Typefaces.bold());
        } else {
            this.text.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // The padding is cleared so the label's width equals the measured text width used by
        // animateReveal.
        this.text.setPadding(0, 0, 0, 0);

        // The controller begins collapsed, with a zero-width label and state 1.
        this.collapse();
    }

    public final void setStatusText(String statusText) {
        // Blank input clears the label. Otherwise text longer than 20 characters keeps its first
        // 20 plus an ellipsis, so a 25-character string shows as 21 characters.
        if (StringChecks.isBlank(statusText)) {
            this.text.setText(null);
            return;
        } else if (statusText.length() > 20) {
            statusText = statusText.substring(0, 20) + "\u2026";
        }

        text.setText(statusText);
    }

    public final void collapse() {
        this.state = 1;
        this.currentWidth = 0;

        // This needs the label to already have margin layout params from the inflated layout,
        // since a null result throws and the cast assumes margins.
        ViewGroup.LayoutParams params = this.text.getLayoutParams();
        if (params == null) {
            throw null;
        }
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)params;

        marginParams.width = 0;
        marginParams.setMarginStart(0);
        marginParams.setMarginEnd(0);
        this.text.setLayoutParams(marginParams);
    }

    /**
     * Direction 2 reveals the label, and any other value collapses it. The completion callback is
     * passed on to the animation listener.
     */
    public final void animateReveal(int direction, Callback0 then) {
        // Bringing the root to the front keeps the bubble above its siblings while it animates.
        this.root.bringToFront();

        this.state = 3;

        boolean shouldReveal = direction == 2;

        int startWidth = 0;

        // When collapsing, the start width is the current text's measured width, so the label
        // shrinks from its full size.
        if (!shouldReveal) {
            TextView textView = this.text;
            Paint paint = textView.getPaint();
            String textString = textView.getText().toString();
            startWidth = (int)paint.measureText(textString);

            View root = this.root;
            ViewParent rootParent = root.getParent();

            int parentWidth = 0;
            if (rootParent instanceof ViewGroup) {
                parentWidth = ((ViewGroup)rootParent).getWidth();
            }

            // Example: with a parent 400 px wide, leftInset 40 and edge padding 16, the cap is
            // 344, so text measuring 500 starts at 344. If the parent is not a ViewGroup, its
            // width counts as 0 and the cap becomes negative.
            int maxWidth = parentWidth - this.leftInset - ((Number)edgePadding.getValue()).intValue();
            if (startWidth > maxWidth) {
                startWidth = maxWidth;
            }
        }

        int endWidth = 0;

        if (shouldReveal) {
            TextView textView = this.text;
            Paint paint = textView.getPaint();
            String textString = textView.getText().toString();
            endWidth = (int)paint.measureText(textString);

            View rootView = this.root;
            ViewParent rootParent = rootView.getParent();

            int parentWidth = 0;
            if (rootParent instanceof ViewGroup) {
                parentWidth = ((ViewGroup)rootParent).getWidth();
            }

            int maxWidth = parentWidth - this.leftInset - ((Number)edgePadding.getValue()).intValue();
            if (endWidth > maxWidth) {
                endWidth = maxWidth;
            }
        }

        // In the example, a reveal goes from 0 to 344 for a delta of 344, and a collapse goes from
        // 344 to 0 for a delta of -344.
        int widthDelta = endWidth - startWidth;

        int baseMarginStart;
        if (shouldReveal) {
            baseMarginStart = 0;
        } else {
            // The start margin moves from 0 to the edge padding when revealing and back to 0 when
            // collapsing, in step with the width.
            baseMarginStart = ((Number)edgePadding.getValue()).intValue();
        }

        int endMarginStart = 0;
        if (shouldReveal) {
            endMarginStart = ((Number)edgePadding.getValue()).intValue();
        }
        int marginStartDelta = endMarginStart - baseMarginStart;

        float baseAlpha;
        if (shouldReveal) {
            baseAlpha = 0.0f;
        } else {
            baseAlpha = 1.0f;
        }

        float targetAlpha = 0.0f;
        if (shouldReveal) {
            targetAlpha = 1.0f;
        }

        float alphaDelta = targetAlpha - baseAlpha;
        // The animator only yields a value from 0 to 1. The listener gets each base value and
        // delta so it can derive width, margin and alpha at every frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);

        StatusAnimationListener listener = new StatusAnimationListener(startWidth, widthDelta, baseMarginStart, marginStartDelta, baseAlpha, alphaDelta, this, shouldReveal, then);

        animator.addUpdateListener(listener);
        animator.setDuration(250L);
        animator.setInterpolator(new StatusInterpolator());
        animator.start();
    }
}
