/*
 * A vertical LinearLayout of three ImageViews; animateArrows chooses their fade order from
 * direction.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Three arrows in a column. direction 1 (closer) fades them in from the top down, direction 2
 * (away) from the bottom up.
 */
public final class ArrowsView extends LinearLayout {

    public final ImageView topArrow;
    public final ImageView midArrow;
    public final ImageView bottomArrow;
    public int direction;

    public ArrowsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        topArrow = new ImageView(context);
        midArrow = new ImageView(context);
        bottomArrow = new ImageView(context);
        addView(topArrow);
        addView(midArrow);
        addView(bottomArrow);
    }

    public void animateArrows() {
        // Only 2 reverses the order; 1, 0 and any other value fade from the top.
        ImageView[] order = direction == 2
                ? new ImageView[] {bottomArrow, midArrow, topArrow}
                : new ImageView[] {topArrow, midArrow, bottomArrow};
        for (int i = 0; i < order.length; i++) {
            // Cancelling first makes a repeated call restart each fade from 0.2 instead of
            // stacking animations.
            order[i].animate().cancel();
            order[i].setAlpha(0.2f);
            // Delays are 0, 200 and 400 ms with 300 ms each, so the third arrow is fully shown 700
            // ms after the call.
            order[i].animate().alpha(1f).setStartDelay(i * 200L).setDuration(300L).start();
        }
    }
}
