package unnamed;

/** Stand-in for a cancellation handle (R8 name y11): a cancels. */
public interface y11 {
    void a();
}
