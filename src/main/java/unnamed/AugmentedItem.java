/*
 * Holds only an id, which Augmenter.keyFor uses as the key.
 */
package unnamed;

/**
 * An item shown with a view beside it; id tells the items apart.
 */
public final class AugmentedItem {
    public final String id;

    public AugmentedItem(String id) {
        this.id = id;
    }
}
