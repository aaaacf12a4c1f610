/*
 * A horizontal LinearLayout whose children are built once in the constructor. setCardData then
 * fills them from an ItemCardData and shows or hides each one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A card's content in a row: image, title over subtitle, check icon. Parts the data lacks are
 * hidden.
 */
public final class CardContentView extends LinearLayout {

    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView checkIcon;

    public CardContentView(Context context) {
        super(context);
        int padding = Utils.dpToPx(8);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        image = new ImageView(context);
        // The image is fixed at 40 by 40 dp, so a bitmap of any other size is shown within that
        // box.
        addView(image, new LayoutParams(Utils.dpToPx(40), Utils.dpToPx(40)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        subtitle = new TextView(context);
        subtitle.setTextColor(0xFFCCCCCC);
        texts.addView(title);
        texts.addView(subtitle);
        // Zero width with weight 1 gives the texts all of the row's spare width, which pushes the
        // check icon to the end.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        textParams.setMarginStart(padding);
        addView(texts, textParams);
        checkIcon = new ImageView(context);
        addView(checkIcon);
    }

    public void setCardData(CardData cardData) {
        // Only ItemCardData is accepted; any other CardData fails the cast with
        // ClassCastException.
        ItemCardData data = (ItemCardData) cardData;
        setContentDescription(data.contentDescription);
        title.setText(data.title);
        subtitle.setText(data.subtitle);
        // Only null hides the subtitle; an empty string keeps it visible but blank.
        subtitle.setVisibility(data.subtitle != null ? VISIBLE : GONE);
        image.setImageBitmap(data.image);
        image.setVisibility(data.image != null ? VISIBLE : GONE);
        // The guard is needed because icon is an Integer, and unboxing null for setImageResource
        // would throw NullPointerException.
        if (data.icon != null) {
            checkIcon.setImageResource(data.icon);
        }
        checkIcon.setVisibility(data.icon != null ? VISIBLE : GONE);
    }
}
