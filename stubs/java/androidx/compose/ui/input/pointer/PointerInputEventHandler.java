package androidx.compose.ui.input.pointer;

/** Stand-in for Compose's PointerInputEventHandler: the pointer input block of a modifier. */
public interface PointerInputEventHandler {
}
