package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for Compose's suspending pointer input node: its keys, handler and handler job. */
public final class PointerInputNode extends ElementNode {
    public Object key1;
    public Object key2;
    public PointerInputEventHandler pointerInputHandler;
    public Job pointerInputJob;

    public PointerInputNode(Object key1, Object key2, PointerInputEventHandler pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputHandler = pointerInputHandler;
    }

    /** Cancels the running handler, so the next event starts it afresh. */
    public void resetPointerInputHandler() {
        if (pointerInputJob != null) {
            pointerInputJob.a(null);
            pointerInputJob = null;
        }
    }
}
