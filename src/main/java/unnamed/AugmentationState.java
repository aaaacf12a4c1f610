/*
 * Raw, untyped collections that share the same item keys. Augmenter.applyView reads anchors,
 * offsets and views, and writes entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * By item key: the anchor, offset and view asked for, and the entry shown. Only keys in activeKeys
 * get views.
 */
public final class AugmentationState {
    public final Map anchors = new HashMap();
    public final Map offsets = new HashMap();
    public final Map entries = new HashMap();
    public final Map views = new HashMap();
    public final Set activeKeys = new HashSet();
}
