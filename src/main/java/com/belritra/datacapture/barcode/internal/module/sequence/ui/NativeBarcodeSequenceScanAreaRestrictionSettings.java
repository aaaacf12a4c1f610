/*
 * Holds a set of properties stored natively: a height as a FloatWithUnit, handle and dimming
 * colors, and enabled, adjustable and toggleable flags. The static create returns a new instance.
 * Every getter and setter in CppProxy passes the stored native handle to a matching private native
 * method, so the values live only on the native side and each get reads them anew. Setters run no
 * checks in Java before forwarding.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.common.geometry.FloatWithUnit;
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.NativeErrorReporter;

@DjinniGenerated
public abstract class NativeBarcodeSequenceScanAreaRestrictionSettings {
    /**
     * Returns a new settings object; its starting values come from native code, because nothing in
     * Java assigns them.
     */
    public static native NativeBarcodeSequenceScanAreaRestrictionSettings create();

    /**
     * The visible height of the restricted scan area.
     */
    public abstract void setHeight(FloatWithUnit height);

    /**
     * The visible height of the restricted scan area.
     */
    public abstract FloatWithUnit getHeight();

    /**
     * Pairs with getHandleColor, which reads the value back through native code rather than from a
     * Java field.
     */
    public abstract void setHandleColor(NativeColor handleColor);

    public abstract NativeColor getHandleColor();

    /**
     * Pairs with getDimmingColor; both colors are NativeColor objects passed across the native
     * boundary as they are.
     */
    public abstract void setDimmingColor(NativeColor dimmingColor);

    public abstract NativeColor getDimmingColor();

    /**
     * The three boolean flags have independent setters, and nothing in Java enforces any relation
     * between enabled, adjustable and toggleable.
     */
    public abstract void setEnabled(boolean enabled);

    public abstract boolean getEnabled();

    public abstract void setAdjustable(boolean adjustable);

    public abstract boolean getAdjustable();

    public abstract void setToggleable(boolean toggleable);

    public abstract boolean getToggleable();

    @DjinniGenerated
    public static final class CppProxy extends NativeBarcodeSequenceScanAreaRestrictionSettings {
        /**
         * The only Java state used by the accessors; no property is cached, so every get goes to
         * native code and sees the latest native value.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is reported and then ends in a NullPointerException, so every accessor
         * below always runs with a non-zero handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                NativeErrorReporter.report("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public NativeColor getHandleColor() {
            return native_getHandleColor(this.nativeRef);
        }

        private native NativeColor native_getHandleColor(long _nativeRef);

        @Override
        public boolean getEnabled() {
            return native_getEnabled(this.nativeRef);
        }

        private native boolean native_getEnabled(long _nativeRef);

        @Override
        public boolean getAdjustable() {
            return native_getAdjustable(this.nativeRef);
        }

        private native boolean native_getAdjustable(long _nativeRef);

        @Override
        public NativeColor getDimmingColor() {
            return native_getDimmingColor(this.nativeRef);
        }

        private native NativeColor native_getDimmingColor(long _nativeRef);

        @Override
        public boolean getToggleable() {
            return native_getToggleable(this.nativeRef);
        }

        private native boolean native_getToggleable(long _nativeRef);

        /**
         * The height travels as a FloatWithUnit, so its unit crosses the native boundary together
         * with the number.
         */
        @Override
        public FloatWithUnit getHeight() {
            return native_getHeight(this.nativeRef);
        }

        private native FloatWithUnit native_getHeight(long _nativeRef);

        @Override
        public void setHandleColor(NativeColor handleColor) {
            native_setHandleColor(this.nativeRef, handleColor);
        }

        private native void native_setHandleColor(long _nativeRef, NativeColor handleColor);

        @Override
        public void setToggleable(boolean toggleable) {
            native_setToggleable(this.nativeRef, toggleable);
        }

        private native void native_setToggleable(long _nativeRef, boolean toggleable);

        @Override
        public void setAdjustable(boolean adjustable) {
            native_setAdjustable(this.nativeRef, adjustable);
        }

        private native void native_setAdjustable(long _nativeRef, boolean adjustable);

        /**
         * Forwards the FloatWithUnit without validation; a later getHeight returns whatever the
         * native side then holds.
         */
        @Override
        public void setHeight(FloatWithUnit height) {
            native_setHeight(this.nativeRef, height);
        }

        private native void native_setHeight(long _nativeRef, FloatWithUnit height);

        @Override
        public void setEnabled(boolean enabled) {
            native_setEnabled(this.nativeRef, enabled);
        }

        private native void native_setEnabled(long _nativeRef, boolean enabled);

        @Override
        public void setDimmingColor(NativeColor dimmingColor) {
            native_setDimmingColor(this.nativeRef, dimmingColor);
        }

        private native void native_setDimmingColor(long _nativeRef, NativeColor dimmingColor);

        /**
         * Static and taking only the handle, so it can be called without a live proxy.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
