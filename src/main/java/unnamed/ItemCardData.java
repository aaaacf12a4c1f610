/*
 * An immutable bundle of everything an item card shows, set once by the constructor.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A card for one item. icon is a drawable resource, or null for none.
 */
public final class ItemCardData extends CardData {
    /**
     * The key identifies the item; ItemKey equality follows its id.
     */
    public final ItemKey key;
    public final String title;
    public final String contentDescription;
    public final int backgroundColor;
    public final int focusedStrokeColor;
    /**
     * Boxed so that null can mean no icon; CardContentView then hides the check icon.
     */
    public final Integer icon;
    public final boolean focused;
    /**
     * subtitle and image may be null; CardContentView hides whichever one is null.
     */
    public final String subtitle;
    public final Bitmap image;

    public ItemCardData(ItemKey key, String title, String contentDescription, int backgroundColor, int focusedStrokeColor, Integer icon, boolean focused, String subtitle, Bitmap image) {
        this.key = key;
        this.title = title;
        this.contentDescription = contentDescription;
        this.backgroundColor = backgroundColor;
        this.focusedStrokeColor = focusedStrokeColor;
        this.icon = icon;
        this.focused = focused;
        this.subtitle = subtitle;
        this.image = image;
    }
}
