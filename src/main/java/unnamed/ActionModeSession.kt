/*
 * Runs one of two suspendable tasks, chosen by kind, as a hand-written state machine whose label
 * records where to resume. Kind 0 shows a floating action mode for the owner's view, suspends on
 * closed.a, and then always tears the menu down. Kind 1 puts the pending request into the owner's
 * holder while awaiting request.b, then clears the holder. In both, label 0 is the first entry and
 * label 1 is the resume after the await. Cleanup runs on normal completion and on any thrown
 * failure.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ActionModeSession(val owner: ToolbarSessionOwner, val payload: Any?, completion: Resumable?, val kind: Int) : SuspendTask(1, completion), Function1<Any?, Any?> {
    var label = 0

    /**
     * Builds a fresh instance of the same kind with the given completion and runs its first step,
     * so this instance's label is never advanced by invoke.
     */
    override fun invoke(input: Any?): Any? {
        val completion = input as Resumable?
        return when (kind) {
            0 -> ActionModeSession(owner as TextToolbar, payload as ActionMenuData?, completion, 0).invokeSuspend(Unit)
            else -> ActionModeSession(owner as RequestHolderOwner, payload as PendingRequest?, completion, 1).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? =
        when (kind) {
            0 -> runSession(o)
            else -> runPayload(o)
        }

    private fun runSession(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val owner = owner as TextToolbar
        val cancellation = owner.e
        val view = owner.a
        // Any label other than 0 or 1 reports an error through o2.g and returns null instead of
        // running.
        if (label != 0) {
            if (label != 1) {
                o2.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failed result on resume still runs cleanup before rethrowing, so the menu is
            // finished even when the awaited signal fails.
            try {
                Prelude.throwOnFailure(o)
            } catch (t: Throwable) {
                cleanup(owner, view, cancellation)
                throw t
            }
        } else {
            Prelude.throwOnFailure(o)
            val closed = ActionModeClosedSignal()
            val data = payload as ActionMenuData?
            var callback = ActionModeCallback(closed, ActionModeLambdas(owner, data, 0), ActionModeLambdas(owner, data, 1), view)
            // When owner.b is set it may replace the callback, and a null result keeps the
            // original one.
            val wrap = owner.b
            if (wrap != null) {
                val wrapped = wrap.invoke(callback) as ActionModeCallback?
                if (wrapped != null) {
                    callback = wrapped
                }
            }
            val looper = Looper.myLooper()
            val handler: Handler? = view.handler
            if (looper !== handler?.looper) {
                // Not on the view's thread: show the menu from there.
                var show = owner.i
                // The show runnable is cached in owner.i, so it is built once and cleanup can
                // later cancel it with removeCallbacks.
                if (show == null) {
                    show = ShowActionModeRunnable(owner, callback, closed, 0)
                    owner.i = show
                }
                view.post(show)
            } else {
                // If the platform returns no action mode, the task ends at once with Unit, without
                // awaiting or running cleanup.
                val mode: ActionMode = view.startActionMode(PlatformActionModeCallback(callback), ActionMode.TYPE_FLOATING) ?: return unit
                owner.h = mode
            }
            try {
                // The label is set before awaiting, so a later resume enters the label 1 branch.
                label = 1
                if (Await.await(closed.a, this) === suspended) {
                    return suspended
                }
            } catch (t: Throwable) {
                cleanup(owner, view, cancellation)
                throw t
            }
        }
        cleanup(owner, view, cancellation)
        return unit
    }

    /**
     * Calls cancellation.a() first. On the view's thread it finishes the stored mode directly;
     * otherwise it posts the finish runnable, cached in owner.j. A pending show is always removed
     * and owner.h cleared.
     */
    private fun cleanup(owner: TextToolbar, view: View, cancellation: CancellationHandle) {
        cancellation.a()
        val looper = Looper.myLooper()
        val handler: Handler? = view.handler
        if (looper !== handler?.looper) {
            val r = owner.j ?: FinishActionModeRunnable(3, owner).also { owner.j = it }
            view.post(r)
        } else {
            val mode: ActionMode? = owner.h
            mode?.finish()
        }
        owner.i?.let { view.removeCallbacks(it) }
        owner.h = null
    }

    private fun runPayload(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val request = payload as PendingRequest
        val holder = (owner as RequestHolderOwner).c
        if (label != 0) {
            if (label != 1) {
                o2.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                Prelude.throwOnFailure(o)
            } catch (t: Throwable) {
                holder.setValue(null)
                throw t
            }
        } else {
            Prelude.throwOnFailure(o)
            try {
                // The holder shows the request only while it is being awaited; every exit path
                // sets it back to null.
                holder.setValue(request)
                label = 1
                if (Await.await(request.b, this) === suspended) {
                    return suspended
                }
            } catch (t: Throwable) {
                holder.setValue(null)
                throw t
            }
        }
        holder.setValue(null)
        return Unit
    }
}
