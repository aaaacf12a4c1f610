/*
 * Holds the scanned bytes; the array is stored as given, not copied.
 */
package unnamed;

public final class ItemPayload {
    public final byte[] rawData;

    public ItemPayload(byte[] rawData) {
        this.rawData = rawData;
    }
}
