package unnamed;

/** Stand-in for a bundled lock object (merged class, kind 28). */
public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
