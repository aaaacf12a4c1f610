/*
 * Holds two final references, content and payload, set once by the constructor.
 */
package unnamed;

/**
 * A found item: what is known of it, if anything, and the data that was scanned.
 */
public final class ItemEntry {
    public final ItemContent content;
    public final ItemPayload payload;

    public ItemEntry(ItemContent content, ItemPayload payload) {
        this.content = content;
        this.payload = payload;
    }
}
