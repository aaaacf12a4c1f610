/*
 * Holds a card list view and one colour int, both final after construction.
 */
package unnamed;

/**
 * The card list of found items and the colour of their cards.
 */
public final class ItemListController {
    public final ItemCardListView cardList;
    public final int cardColor;

    public ItemListController(ItemCardListView cardList, int cardColor) {
        this.cardList = cardList;
        this.cardColor = cardColor;
    }
}
