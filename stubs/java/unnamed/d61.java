package unnamed;

/** Stand-in for the owner type a text session runs for (R8 name d61): a8 and ob. */
public interface d61 {
}
