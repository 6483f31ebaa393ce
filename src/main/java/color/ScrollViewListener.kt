package color

/**
 * Marks the host that CustomHorizontalScrollView reports its scroll position to.
 */
interface ScrollViewListener
