/*
 * Turns a float into a result through an optional decay animation. If the absolute value is at
 * most 1, the value is returned as is. Otherwise a decay animation starts from an AnimationState,
 * the FlingFrame callback updates holder, and holder.element is returned. A CancellationException
 * ends the animation, and the result is then read back from the session state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class ScaledFloatRunner(val value: Float, val factory: FlingBehavior, val listener: ScrollScope, completion: Resumable?) :
    SuspendTask(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields keep the holder and the session across the single suspension point, label 1.
     */
    var holder: Ref.FloatRef? = null
    var session: AnimationState? = null
    var label = 0

    override fun invoke(input: Any?, completion: Any?): Any? {
        val scope = input as TaskScope?
        return (this.create(completion as Resumable?, scope) as ScaledFloatRunner).invokeSuspend(Unit)
    }

    override fun create(completion: Resumable?, scope: Any?): Resumable =
        ScaledFloatRunner(value, factory, listener, completion)

    override fun invokeSuspend(o: Any?): Any? {
        val holder: Ref.FloatRef
        val session: AnimationState
        if (label != 0) {
            if (label != 1) {
                o2.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            session = this.session!!
            holder = this.holder!!
            try {
                Prelude.throwOnFailure(o)
                // A normal resume returns holder.element, while cancellation falls through to read the
                // session state.
                return holder.element
            } catch (_: CancellationException) {
            }
        } else {
            Prelude.throwOnFailure(o)
            val value = this.value
            // For example, 0.5 and -1.0 are returned unchanged and -3.0 is animated. NaN also
            // returns unchanged, because the comparison is false.
            if (!(Math.abs(value) > 1.0F)) {
                return value
            }
            holder = Ref.FloatRef()
            holder.element = value
            val lastValue = Ref.FloatRef()
            session = ScreenSingletons.animationState(value, 28)
            try {
                val spec = this.factory.a
                // The frame callback receives the holder and the lastValue ref, so it can write
                // the running result that is returned when the animation ends.
                val onFrame = FlingFrame(lastValue, this.listener, holder, this.factory, 1)
                // Fields and label are stored before AnimationRunner.animate, so a resume can read them.
                this.holder = holder
                this.session = session
                this.label = 1
                val current = session.f.getValue()
                val velocity = session.g
                val converter = qn.D
                val result = AnimationRunner.animate(
                    session,
                    FloatDecayAnimation(spec, converter, current, velocity),
                    Long.MIN_VALUE,
                    onFrame,
                    this
                )
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return holder.element
            } catch (_: CancellationException) {
            }
        }
        // Cancelled: keep what the animation state still holds.
        holder.element = (session.e.b.invoke(session.g) as Number).toFloat()
        return holder.element
    }
}
