package unnamed;

/** Stand-in for Compose's ScrollScope: scrollBy returns the part of delta consumed. */
public interface ScrollScope {
    float scrollBy(float delta);
}
