/*
 * Six text semantic types, any of which createTextDefinitionForSemanticType accepts to build a
 * text definition.
 */
package com.belritra.datacapture.usi.data;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

@DjinniGenerated
public enum ScanComponentTextSemanticType {
    CUSTOM,
    EXPIRY_DATE,
    PACKING_DATE,
    TOTAL_PRICE,
    UNIT_PRICE,
    WEIGHT;
}
