/*
 * Shows a vertically stacked distance hint made of an icon, a set of three arrows and a message of
 * up to two lines, all centred. showHint takes a hint value, records it, picks which children are
 * visible and which arrow images and direction to use, then sets the message and starts the arrow
 * animation. The message width comes from a lazily computed maximum that all instances share.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zeroeg.shopping.R;

public final class MoveHintView extends LinearLayout {

    public final ImageView icon;
    public final ArrowsView arrowsView;
    public final TextView messageView;
    /**
     * Holds the last hint passed to showHint. It stays 0 until the first call.
     */
    public int state;

    /**
     * The lazy value is computed once and reused for every MoveHintView's message width.
     */
    public static final LazyValue maxWidthProvider = LazyUtils.lazy(HintLambdas.MAX_WIDTH);

    public MoveHintView(Context context) {
        super(context, null, 0);

        if (context == null) {
            throw null;
        }

        this.setOrientation(VERTICAL);

        ImageView icon = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The icon and arrows each get a 10 dp bottom margin to space them from the next child.
        iconParams.bottomMargin = Utils.dpToPx(10);
        icon.setLayoutParams(iconParams);
        this.setGravity(Gravity.CENTER);
        icon.setAdjustViewBounds(true);
        this.addView(icon);
        this.icon = icon;

        ArrowsView arrowsView = new ArrowsView(context);

        LayoutParams arrowViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowViewParams.bottomMargin = Utils.dpToPx(10);
        arrowsView.setLayoutParams(arrowViewParams);
        arrowsView.setGravity(Gravity.CENTER);

        this.addView(arrowsView);
        this.arrowsView = arrowsView;

        TextView messageField = new TextView(context);
        // The message has a fixed width equal to the shared maximum, so long text wraps within it
        // instead of growing the view.
        ViewGroup.MarginLayoutParams textParams = new LayoutParams(((Number)maxWidthProvider.getValue()).intValue(), LayoutParams.WRAP_CONTENT);
        // The 48 start and end margins are raw pixels, unlike the dp-converted margins above.
        textParams.setMarginStart(48);
        textParams.setMarginEnd(48);
        // With at most two lines and end ellipsizing, longer messages are cut off with an ellipsis
        // at the end of the second line.
        messageField.setMaxLines(2);
        messageField.setEllipsize(TextUtils.TruncateAt.END);
        messageField.setLayoutParams(textParams);
        messageField.setGravity(Gravity.CENTER);
        TextStyling.apply(messageField);
        this.addView(messageField);
        this.messageView = messageField;
    }

    public final void showHint(int hint, String label) {
        // Hint 0 is rejected by throwing, so callers must pass a non-zero hint.
        if (hint == 0) {
            throw null;
        }

        this.state = hint;
        // Ordinal 0 hides the whole view. Ordinals 1 and 2 show away or closer arrows
        // with direction 2 or 1. Ordinal 3 shows the view with icon and arrows hidden.
        switch (IntEnums.ordinal(hint)) {
            case 0:
                this.setVisibility(GONE);
                break;
            case 1:
                this.setVisibility(VISIBLE);
                icon.setVisibility(GONE);
                this.arrowsView.setVisibility(VISIBLE);
                // The away images are paired with direction 2 and the closer images with direction
                // 1, so the arrow images and the animation direction change together.
                arrowsView.topArrow.setImageResource(R.drawable.sc_ic_move_away_top);
                arrowsView.midArrow.setImageResource(R.drawable.sc_ic_move_away_mid);
                arrowsView.bottomArrow.setImageResource(R.drawable.sc_ic_move_away_bot);
                arrowsView.direction = 2;
                break;
            case 2:
                this.setVisibility(VISIBLE);
                icon.setVisibility(GONE);
                this.arrowsView.setVisibility(VISIBLE);
                arrowsView.topArrow.setImageResource(R.drawable.sc_ic_move_closer_top);
                arrowsView.midArrow.setImageResource(R.drawable.sc_ic_move_closer_mid);
                arrowsView.bottomArrow.setImageResource(R.drawable.sc_ic_move_closer_bot);
                arrowsView.direction = 1;
                break;
            case 3:
                this.setVisibility(VISIBLE);
                // The icon is hidden in every visible case, so it only appears if some other code
                // shows it.
                icon.setVisibility(GONE);
                this.arrowsView.setVisibility(GONE);
                break;
        }
        // The message and the arrow animation are updated in every case, including when the whole
        // view was just hidden.
        this.messageView.setText(label);
        this.arrowsView.animateArrows();
    }
}
