/*
 * A vertical LinearLayout that rebuilds all of its cards on each setData call.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A column of item cards.
 */
public final class ItemCardListView extends LinearLayout {
    public ItemCardListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the cards with one per ItemCardData, in the list's order.
     */
    public void setData(List data) {
        // Old cards are dropped, not reused, so each call builds fresh views; an empty list leaves
        // the column empty.
        removeAllViews();
        for (Object cardData : data) {
            ItemCardView card = new ItemCardView(getContext(), new CardContentView(getContext()));
            card.setCardData((ItemCardData) cardData);
            addView(card);
        }
    }
}
