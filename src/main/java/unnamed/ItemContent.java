/*
 * An item's name, extra info and image, fixed at construction; nothing here checks them for null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ItemContent {
    public final String name;
    public final String additionalInfo;
    public final Bitmap image;

    public ItemContent(String name, String additionalInfo, Bitmap image) {
        this.name = name;
        this.additionalInfo = additionalInfo;
        this.image = image;
    }
}
