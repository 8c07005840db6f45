package unnamed;

/** Stand-in for androidx.activity's ActivityResultRegistryOwner (R8 name c2); BaseComponentActivity is the one owner. */
public interface c2 {
}
