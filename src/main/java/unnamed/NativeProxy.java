/*
 * Both fields hold the same reference, so either can be passed where the native object is needed.
 */
package unnamed;

/**
 * Holds a native object; modeHandle is the same object, seen as a capture mode.
 */
public final class NativeProxy {
    public final Object target;
    public final Object modeHandle;

    public NativeProxy(Object target) {
        this.target = target;
        this.modeHandle = target;
    }
}
