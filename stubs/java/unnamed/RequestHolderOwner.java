package unnamed;

/** Stand-in for a request holder's owner: c holds the pending request. */
public final class RequestHolderOwner implements ToolbarSessionOwner {
    public final MutableState c = new MutableState(null);
}
