package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.FrameLayout;

import com.zeroeg.shopping.R;

public final class ItemCardView extends FrameLayout {

    public final CardContentView subView;

    public static final LazyValue backgroundProvider = new LazyValue(CardLambdas.BACKGROUND);
    public static final LazyValue strokeWidthProvider = new LazyValue(DimensionLambdas.CARD_STROKE_WIDTH);

    public ItemCardView(Context context, CardContentView subView) {
        super(context);
        this.subView = subView;

        // The sub view fills the card.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // setCardData needs this background to be a RippleDrawable with a GradientDrawable layer
        // under android.R.id.background. Any other background throws.
        setBackgroundResource(R.drawable.sc_item_card_background);
        addView(subView, params);
    }

    public final boolean getHasSubView() {
        return subView != null;
    }

    public final void setCardData(CardData cardData) {
        Drawable bg = getBackground();
        if (bg == null) {
            throw null;
        }

        // Mutated so that this card's colours are its own, not shared by every card built from
        // the same resource.
        Drawable res = ((RippleDrawable)bg.mutate()).findDrawableByLayerId(android.R.id.background);
        if (res == null) {
            throw null;
        }

        GradientDrawable background = (GradientDrawable)res;
        ItemCardData itemCardData = (ItemCardData)cardData;
        background.setColor(itemCardData.backgroundColor);
        int strokeWidth = ((Number)strokeWidthProvider.getValue()).intValue();
        // Unfocused cards get a white stroke and focused ones get focusedStrokeColor. Both use the
        // shared lazy stroke width.
        int stroke = itemCardData.focused ? itemCardData.focusedStrokeColor : Color.WHITE;
        background.setStroke(strokeWidth, stroke);
        CardContentView sub = this.subView;
        // With no sub view, only the background is updated.
        if (sub != null) {
            sub.setCardData(cardData);
        }
    }
}
