package unnamed;

/** Stand-in for a request holder's owner (R8 name ob): c holds the pending request. */
public final class ob implements d61 {
    public final sg0 c = new sg0(null);
}
