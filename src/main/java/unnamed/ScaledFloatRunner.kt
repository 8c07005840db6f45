package unnamed

import java.util.concurrent.CancellationException

class ScaledFloatRunner(val value: Float, val factory: ao, val listener: mx0, completion: sl?) :
    m41(2, completion), hz {
    var holder: js0? = null
    var session: c9? = null
    var label = 0

    override fun h(input: Any?, completion: Any?): Any? {
        val scope = input as an?
        return (this.o(completion as sl?, scope) as ScaledFloatRunner).q(ac1.a)
    }

    override fun o(completion: sl?, scope: Any?): sl =
        ScaledFloatRunner(value, factory, listener, completion)

    override fun q(o: Any?): Any? {
        val holder: js0
        val session: c9
        if (label != 0) {
            if (label != 1) {
                o2.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            session = this.session!!
            holder = this.holder!!
            try {
                pd0.S(o)
                // A normal resume returns holder.e, while cancellation falls through to read the
                // session state.
                return holder.e
            } catch (_: CancellationException) {
            }
        } else {
            pd0.S(o)
            val value = this.value
            // Values in [-1, 1], and NaN, are returned unchanged without animating.
            if (!(Math.abs(value) > 1.0F)) {
                return value
            }
            holder = js0()
            // The holder starts at value, so it holds a result even before any frame.
            holder.e = value
            val lastValue = js0()
            session = gh1.a(value, 28)
            try {
                val spec = this.factory.a
                val onFrame = yl(lastValue, this.listener, holder, this.factory, 1)
                // Fields and label are stored before iw.k, so a resume can read them.
                this.holder = holder
                this.session = session
                this.label = 1
                val current = session.f.getValue()
                val velocity = session.g
                val converter = qn.D
                val result = iw.k(
                    session,
                    rn(spec, converter, current, velocity),
                    Long.MIN_VALUE,
                    onFrame,
                    this
                )
                if (result === bn.COROUTINE_SUSPENDED) {
                    return result
                }
                return holder.e
            } catch (_: CancellationException) {
            }
        }
        // Cancelled: keep what the animation state still holds.
        holder.e = (session.e.b.i(session.g) as Number).toFloat()
        return holder.e
    }
}
