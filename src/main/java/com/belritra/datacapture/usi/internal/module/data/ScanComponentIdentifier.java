package com.belritra.datacapture.usi.internal.module.data;

/**
 * Names one component of a scan; equal when the names are.
 */
public record ScanComponentIdentifier(String value) {
}
