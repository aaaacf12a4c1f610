/*
 * Holds three callbacks, one per popover state; this holder never calls them itself.
 */
package unnamed;

/**
 * The actions for the popover's three states: hidden, horizontal and vertical.
 */
public final class ArrowStateSet {
    /**
     * Nothing here checks any of the three callbacks for null.
     */
    public final Callback0 hidden;
    public final Callback0 horizontal;
    public final Callback0 vertical;

    public ArrowStateSet(Callback0 hidden, Callback0 horizontal, Callback0 vertical) {
        this.hidden = hidden;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
