package unnamed;

import kotlin.Unit;

/** Stand-in for the show runnable posted to the view's thread (R8 name y7, kind 0): starts the mode, closing at once without one. */
public final class y7 implements Runnable {
    public final a8 owner;
    public final w7 callback;
    public final x7 closed;

    public y7(a8 owner, w7 callback, x7 closed, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.closed = closed;
    }

    @Override
    public void run() {
        owner.h = owner.a.startActionMode(new fw(callback), 1);
        if (owner.h == null) {
            closed.a.complete(Unit.INSTANCE);
        }
    }
}
