package unnamed;

/**
 * Identifies an item; equal when the ids are.
 */
public record ItemKey(String id) {
}
