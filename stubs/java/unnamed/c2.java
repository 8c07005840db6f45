package unnamed;

/** Stand-in for androidx.activity's ActivityResultRegistryOwner (R8 name c2); hi is the one owner. */
public interface c2 {
}
