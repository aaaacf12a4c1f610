/*
 * A single shared instance, since the constructor is private.
 */
package unnamed;

/**
 * The value a closure returns when it has nothing to return.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
