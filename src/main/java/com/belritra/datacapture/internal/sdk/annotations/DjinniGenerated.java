package com.belritra.datacapture.internal.sdk.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class generated for the bridge between Java and the native engine.
 */
@Retention(RetentionPolicy.CLASS)
public @interface DjinniGenerated {
}
