package unnamed;

/** Stand-in for material3's SnackbarHostState. */
public final class SnackbarHostState {
}
