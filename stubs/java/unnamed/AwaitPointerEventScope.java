package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for Compose's AwaitPointerEventScope: a(pass) suspends until an event
 * is dispatched for that pass; j.B is the node's size (width in the high, height in the low 32
 * bits), c() the extended touch padding packed the same way.
 */
public final class AwaitPointerEventScope {
    public static final class Node {
        public long B;
    }

    public final Node j = new Node();
    public long padding;
    public PointerEventPass pass;
    public Resumable waiting;

    public long c() {
        return padding;
    }

    public Object a(PointerEventPass pass, Resumable continuation) {
        this.pass = pass;
        waiting = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Resumes a waiting a(pass) with the event. */
    public void dispatch(PointerEvent event, PointerEventPass pass) {
        Resumable continuation = waiting;
        if (continuation != null && pass == this.pass) {
            waiting = null;
            continuation.resumeWith(event);
        }
    }
}
