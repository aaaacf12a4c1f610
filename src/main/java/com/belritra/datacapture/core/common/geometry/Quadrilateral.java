/*
 * An empty final class: no fields and no methods beyond Object's.
 */
package com.belritra.datacapture.core.common.geometry;

public final class Quadrilateral {
}
