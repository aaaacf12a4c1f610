/*
 * Two concurrent sets whose iteration sees a snapshot, so observers can be added or removed while
 * others are being notified.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Observers held strongly, and observers held through WeakReferences.
 */
public final class ObserverSet {
    public final CopyOnWriteArraySet strong = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet weak = new CopyOnWriteArraySet();
}
