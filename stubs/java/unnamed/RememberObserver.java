package unnamed;

/** Stand-in for Compose's RememberObserver: a slot value told when it is stored and when it is forgotten. */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
