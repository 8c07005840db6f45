/*
 * Creates and updates a PointerInputNode from two keys and a handler. create builds a fresh node,
 * and update copies the element's values onto an existing node, first resetting the node's pointer
 * input handling when a key changed or the handler is of another class.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Modifier element holding two keys and the pointer input handler they key.
 */
public final class PointerInputElement extends NodeElement {

    public final Object key1;

    public final Object key2;

    public final PointerInputEventHandler pointerInputHandler;

    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler pointerInputEventHandler, int defaults) {
        // Bit 2 of defaults marks key2 as not supplied, so defaults 2 forces key2 to null whatever
        // was passed.
        if ((defaults & 2) != 0) {
            key2 = null;
        }
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputHandler = pointerInputEventHandler;
    }

    @Override
    public final ElementNode create() {
        return new PointerInputNode(this.key1, this.key2, this.pointerInputHandler);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputElement)) {
            return false;
        }
        PointerInputElement element = (PointerInputElement)other;
        // Keys compare by equals but the handler by identity, so two distinct handler objects make
        // elements unequal.
        if (!Intrinsics.areEqual(this.key1, element.key1) || !Intrinsics.areEqual(this.key2, element.key2) || this.pointerInputHandler != element.pointerInputHandler) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ElementNode elementNode) {
        PointerInputNode node = (PointerInputNode)elementNode;
        Object previousKey1 = node.key1;
        Object key1 = this.key1;
        boolean key1Changed = !Intrinsics.areEqual(previousKey1, key1);
        node.key1 = key1;
        Object previousKey2 = node.key2;
        Object key2 = this.key2;
        boolean reset = !Intrinsics.areEqual(previousKey2, key2) || key1Changed;
        node.key2 = key2;
        Class<?> handlerClass = node.pointerInputHandler.getClass();
        PointerInputEventHandler pointerInputEventHandler = this.pointerInputHandler;
        // A new handler object of the same class does not trigger a reset by itself; only a key
        // change or a class change does.
        if (handlerClass != pointerInputEventHandler.getClass()) {
            reset = true;
        }
        if (reset) {
            node.resetPointerInputHandler();
        }
        // The new handler is stored whether or not a reset ran, so the node always ends up with
        // this element's handler.
        node.pointerInputHandler = pointerInputEventHandler;
    }

    public final int hashCode() {
        int hashCode;
        Object key1 = this.key1;
        if (key1 != null) {
            hashCode = key1.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode3 = hashCode * 31;
        Object key2 = this.key2;
        int hashCode2 = key2 != null ? key2.hashCode() : 0;
        // Computes (hash(key1) * 31 + hash(key2)) * 961 + handler hash, with null keys counting as
        // 0; two null keys give just the handler's hash.
        return this.pointerInputHandler.hashCode() + (hashCode3 + hashCode2) * 31 * 31;
    }
}
