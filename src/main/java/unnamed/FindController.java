/*
 * Two operations: read the count, and stop.
 */
package unnamed;

/**
 * A find session: how many items it has found, and its end.
 */
public interface FindController {
    int getCount();

    void stop();
}
