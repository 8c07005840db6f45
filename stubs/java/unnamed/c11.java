package unnamed;

/** Stand-in for material3's SnackbarHostState (R8 name c11). */
public final class c11 {
}
