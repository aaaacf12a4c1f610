/*
 * ordinal subtracts one, so coded value 1 maps to ordinal 0.
 */
package unnamed;

/**
 * Int-coded enums count from 1; their ordinals count from 0.
 */
public final class IntEnums {
    private IntEnums() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
