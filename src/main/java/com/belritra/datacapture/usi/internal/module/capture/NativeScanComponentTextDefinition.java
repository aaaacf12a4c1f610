/*
 * A bridge record holding one text semantic type; equality and hashing follow that single field.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.datacapture.usi.data.ScanComponentTextSemanticType;

@DjinniGenerated
public record NativeScanComponentTextDefinition(ScanComponentTextSemanticType semanticType) {
}
