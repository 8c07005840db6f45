package unnamed;

/** Stand-in for androidx.activity's ActivityResultRegistryOwner; BaseComponentActivity is the one owner. */
public interface ActivityResultRegistryOwner {
}
