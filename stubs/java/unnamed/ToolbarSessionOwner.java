package unnamed;

/** Stand-in for the owner type a text session runs for: TextToolbar and RequestHolderOwner. */
public interface ToolbarSessionOwner {
}
