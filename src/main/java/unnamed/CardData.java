package unnamed;

/**
 * What a card shows.
 */
public abstract class CardData {
}
