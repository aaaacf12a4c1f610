/*
 * Lets a holder hand out its Augmenter.
 */
package unnamed;

public interface AugmenterHost {
    Augmenter getAugmenter();
}
