/*
 * Four sides relative to the target, with no fields or behaviour.
 */
package unnamed;

/**
 * Where the popover stands beside its target.
 */
public enum PopoverPosition {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT;
}
