/*
 * Loops over pointer events from an AwaitPointerEventScope, taking each event first in the Main
 * pass and then the same turn's Final pass. Scans of the changes decide whether to stop, and after
 * each pair the code updates the selected and target refs, which the caller shares through create.
 * When the event's c is 2, the code also sets flag.element. Because the task suspends twice per
 * turn, the resume point is kept in state. The main-pass event is kept in snapshot, the stop flag
 * in found and the scope in receiver.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

// Follows the tracked pointer until every change is released, consumed or out of bounds.
class PeerFilterLoop(
    val flag: Ref.BooleanRef,
    val selected: Ref.ObjectRef<Any?>,
    val target: Ref.ObjectRef<Any?>,
    completion: Resumable?
) : RestrictedSuspendTask(completion), Function2<Any?, Any?, Any?> {
    var snapshot: PointerEvent? = null
    var found = 0
    var state = 0
    var receiver: Any? = null

    /**
     * Builds a copy through create that holds the same three refs and the scope, then starts it.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val scope = input as AwaitPointerEventScope?
        return (this.create(completion as Resumable?, scope) as PeerFilterLoop).invokeSuspend(Unit)
    }

    override fun create(completion: Resumable?, receiver: Any?): Resumable {
        val copy = PeerFilterLoop(flag, selected, target, completion)
        copy.receiver = receiver
        return copy
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var finished: Int
        var event: PointerEvent? = null
        var mainEvent: Any? = null
        var finalEvent: Any? = null
        // 0: await the main pass, 1: inspect it and await the final pass, 2: inspect the final pass
        var step: Int
        // State 1 resumes holding the Main-pass event, and state 2 holds the Final-pass event.
        // State 2 takes the earlier Main-pass event back from snapshot, and both restore the stop
        // flag from found.
        when (state) {
            0 -> {
                Prelude.throwOnFailure(o)
                finished = 0
                step = 0
            }
            1 -> {
                finished = found
                Prelude.throwOnFailure(o)
                mainEvent = o
                step = 1
            }
            2 -> {
                finished = found
                event = snapshot
                Prelude.throwOnFailure(o)
                finalEvent = o
                step = 2
            }
            else -> {
                o2.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val scope = receiver as AwaitPointerEventScope
        while (true) {
            when (step) {
                0 -> {
                    // The loop ends only here, at the start of a turn, after an earlier turn set
                    // finished.
                    if (finished != 0) {
                        return Unit
                    }
                    receiver = scope
                    snapshot = null
                    // Locals are lost when returning suspended, so the stop flag and scope are
                    // written to fields first.
                    found = finished
                    state = 1
                    mainEvent = scope.a(PointerEventPass.Main, this)
                    if (mainEvent === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    val current = mainEvent as PointerEvent
                    event = current
                    val changes = current.a
                    val size = changes.size
                    var index = 0
                    // Finishes only when every change passes wt.m: with three changes all passing,
                    // index reaches 3 and finished becomes 1, but a failure at the second breaks
                    // without it. An empty list also finishes.
                    while (true) {
                        if (index >= size) {
                            finished = 1
                            break
                        }
                        if (!wt.m(changes[index] as PointerInputChange)) {
                            break
                        }
                        index++
                    }
                    val changes1 = current.a
                    val size1 = changes1.size
                    // Any change for which b() is true, or which wt.D flags against scope.j.B and
                    // scope.c(), also finishes.
                    for (i3 in 0 until size1) {
                        val change = changes1[i3] as PointerInputChange
                        if (change.b() || wt.D(change, scope.j.B, scope.c())) {
                            finished = 1
                            break
                        }
                    }
                    // A c of 2 raises flag.element as well as finishing.
                    if (current.c == 2) {
                        this.flag.element = true
                        finished = 1
                    }
                    receiver = scope
                    snapshot = current
                    found = finished
                    state = 2
                    finalEvent = scope.a(PointerEventPass.Final, this)
                    if (finalEvent === suspended) {
                        return suspended
                    }
                    step = 2
                }
                else -> {
                    val finalChanges = (finalEvent as PointerEvent).a
                    val finalSize = finalChanges.size
                    // In the Final pass, any change with b() true finishes after this turn.
                    for (i2 in 0 until finalSize) {
                        if ((finalChanges[i2] as PointerInputChange).b()) {
                            finished = 1
                            break
                        }
                    }
                    // If the selected pointer is up in the Main-pass event, the first change with
                    // d set becomes both selected and target, and finishing follows when none has
                    // d.
                    val released = GestureUtils.isPointerUp(event, (selected.element as PointerInputChange).a)
                    val changes = event!!.a
                    val size = changes.size
                    if (released) {
                        var pressed: Any? = null
                        for (i2 in 0 until size) {
                            val candidate = changes[i2]
                            if ((candidate as PointerInputChange).d) {
                                pressed = candidate
                                break
                            }
                        }
                        val change = pressed as PointerInputChange?
                        if (change == null) {
                            finished = 1
                        } else {
                            selected.element = change
                            target.element = change
                        }
                    } else {
                        // Otherwise target becomes the change whose pointer id matches the
                        // selected one, or null when it is absent.
                        var match: Any? = null
                        for (i2 in 0 until size) {
                            val candidate = changes[i2]
                            if (du.pointerIdEquals((candidate as PointerInputChange).a, (selected.element as PointerInputChange).a)) {
                                match = candidate
                                break
                            }
                        }
                        target.element = match
                    }
                    // Returns to step 0, which checks finished before awaiting the next event.
                    step = 0
                }
            }
        }
    }
}
