package unnamed;

/** Stand-in for Compose's ScrollScope (R8 name mx0): scrollBy returns the part of delta consumed. */
public interface mx0 {
    float scrollBy(float delta);
}
