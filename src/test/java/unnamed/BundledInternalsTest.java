/*
 * Drives bundled coroutine-style blocks directly from Java under Robolectric. Each block is
 * invoked with a Done, which records whatever result reaches resumeWith, and the main looper is
 * idled so that posted work runs. A returned COROUTINE_SUSPENDED marker means the block is still
 * waiting, and a non-null done.value means it has finished. The tests cover an action-mode session
 * on a text toolbar, a pointer-following loop fed synthetic events in Main then Final passes, and
 * a fling runner that hands back the velocity it did not use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundledInternalsTest {
    /**
     * A minimal continuation: value stays null until the block resumes it, and job() gives the
     * block this Done's own Job.
     */
    static final class Done implements Resumable {
        final Job job = new Job(null);
        Object value;

        @Override
        public void resumeWith(Object result) {
            value = result;
        }

        @Override
        public Job job() {
            return job;
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void actionModeSessionShowsTheModeUntilClosedAndHoldsPendingRequests() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        // A one-element array so the toolbar callbacks can increment it from a lambda.
        int[] cancels = {0};
        List<Object> clicked = new ArrayList<>();
        TextToolbar owner = new TextToolbar(view, null, () -> cancels[0]++);
        Done done = new Done();
        // One "Copy" item, whose click handler appends the clicked item's index to clicked.
        Object first = new ActionModeSession(owner, new ActionMenuData(new CharSequence[] {"Copy"}, clicked::add), null, 0).invoke(done);
        // The session suspends while the action mode is shown.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), first);
        ActionMode mode = owner.h;
        assertNotNull(mode);
        Menu menu = mode.getMenu();
        assertEquals("Copy", menu.getItem(0).getTitle());
        idle();
        // Idling alone does not finish the session; it stays open until the mode itself ends.
        assertNull(done.value);
        // clicking runs the item and finishes the mode, which closes the session
        menu.performIdentifierAction(0, 0);
        idle();
        assertEquals(List.of(0), clicked);
        assertSame(Unit.INSTANCE, done.value);
        // Closing the mode ran the toolbar's callback exactly once and cleared h.
        assertEquals(1, cancels[0]);
        assertNull(owner.h);

        // This container refuses child action modes, so starting one yields null.
        FrameLayout noModes = new FrameLayout(activity) {
            @Override
            public ActionMode startActionModeForChild(View child, ActionMode.Callback callback, int type) {
                return null;
            }
        };
        View inner = new View(activity);
        noModes.addView(inner);
        activity.setContentView(noModes);
        // When no mode can be shown, the session completes at once with Unit and the callback does
        // not run, so the count stays 1.
        assertSame(Unit.INSTANCE, new ActionModeSession(new TextToolbar(inner, null, () -> cancels[0]++), null, null, 0).invoke(new Done()));
        assertEquals(1, cancels[0]);

        // off the view's thread (not attached yet) the show is posted; cancelling drops it
        View later = new View(activity);
        TextToolbar pending = new TextToolbar(later, null, () -> cancels[0]++);
        Done cancelled = new Done();
        new ActionModeSession(pending, null, null, 0).invoke(cancelled);
        // a(null) is called on the job before the view is attached, so the posted show never
        // produces a mode.
        cancelled.job.a(null);
        activity.setContentView(later);
        idle();
        assertNull(pending.h);
        // The callback still ran once more, and the session ended with a CancellationException.
        assertEquals(2, cancels[0]);
        assertTrue(ResultUtils.exceptionOrNull(cancelled.value) instanceof CancellationException);

        RequestHolderOwner holder = new RequestHolderOwner();
        PendingRequest request = new PendingRequest();
        Done held = new Done();
        // With a final argument of 1 the session publishes the request in holder.c until the
        // request's future completes.
        new ActionModeSession(holder, request, null, 1).invoke(held);
        assertSame(request, holder.c.getValue());
        request.b.complete("answer");
        idle();
        // Normal completion clears holder.c and resumes the session with Unit.
        assertNull(holder.c.getValue());
        assertSame(Unit.INSTANCE, held.value);
        PendingRequest failing = new PendingRequest();
        Done failed = new Done();
        new ActionModeSession(holder, failing, null, 1).invoke(failed);
        failing.b.completeExceptionally(new IllegalStateException("no"));
        idle();
        // Exceptional completion also clears holder.c, and the exception becomes the session's
        // result.
        assertNull(holder.c.getValue());
        assertTrue(ResultUtils.exceptionOrNull(failed.value) instanceof IllegalStateException);
    }

    static AwaitPointerEventScope scope() {
        AwaitPointerEventScope scope = new AwaitPointerEventScope();
        // Puts 10 in both the high and low 32 bits of j.B; with this value a change at x 50 ends
        // the loop, while changes at x 5 and 6 do not.
        scope.j.B = (10L << 32) | 10;
        return scope;
    }

    static PointerInputChange change(long id, boolean pressed, float x) {
        // Every change uses y 5, so only x moves a pointer.
        return new PointerInputChange(id, pressed, x, 5);
    }

    static void pass(AwaitPointerEventScope scope, int type, PointerInputChange... changes) {
        PointerEvent event = new PointerEvent(List.of(changes), type);
        // Each event goes through the Main pass and then the Final pass, as the loop needs both to
        // advance.
        scope.dispatch(event, PointerEventPass.Main);
        scope.dispatch(event, PointerEventPass.Final);
    }

    @Test
    public void peerFilterLoopFollowsThePointerUntilReleaseConsumptionOrBounds() {
        AwaitPointerEventScope scope = scope();
        Ref.ObjectRef selected = new Ref.ObjectRef();
        Ref.ObjectRef target = new Ref.ObjectRef();
        selected.element = change(1, true, 5);
        Done done = new Done();
        // The loop starts by following pointer 1, the change held in selected.
        new PeerFilterLoop(new Ref.BooleanRef(), selected, target, null).invoke(scope, done);
        PointerInputChange one = change(1, true, 5);
        PointerInputChange two = change(2, true, 6);
        pass(scope, 0, one, two);
        assertSame(one, target.element);
        // Releasing pointer 1 while pointer 2 is down moves both selected and target to pointer 2,
        // and the loop keeps running.
        pass(scope, 0, change(1, false, 5), two);
        assertSame(two, selected.element);
        assertSame(two, target.element);
        assertNull(done.value);
        // Releasing the last pointer ends the loop with Unit.
        pass(scope, 0, change(2, false, 6));
        assertSame(Unit.INSTANCE, done.value);

        PointerInputChange consumed = change(1, true, 5);
        consumed.consumed = true;
        // A consumed change, or one at x 50, ends a fresh loop on its first event.
        for (PointerInputChange ending : new PointerInputChange[] {consumed, change(1, true, 50)}) {
            scope = scope();
            done = new Done();
            new PeerFilterLoop(new Ref.BooleanRef(), selected, target, null).invoke(scope, done);
            pass(scope, 0, ending);
            assertSame(Unit.INSTANCE, done.value);
        }
        Ref.BooleanRef flag = new Ref.BooleanRef();
        done = new Done();
        new PeerFilterLoop(flag, selected, target, null).invoke(scope, done);
        // An event of type 2 sets the flag and ends the loop.
        pass(scope, 2, change(1, true, 5));
        assertTrue(flag.element);
        assertSame(Unit.INSTANCE, done.value);
    }

    @Test
    public void scaledFloatRunnerRunsTheDecayAndReturnsTheVelocityLeft() {
        List<Float> frames = new ArrayList<>();
        // This scroll scope consumes every delta in full and records it as one frame.
        ScrollScope scroll = delta -> {
            frames.add(delta);
            return delta;
        };
        // A velocity of 0.5 is handed straight back without running any frame.
        assertEquals(0.5f, new ScaledFloatRunner(0.5f, new FlingBehavior(1f), scroll, null).invoke(null, new Done()));
        assertTrue(frames.isEmpty());

        Done done = new Done();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), new ScaledFloatRunner(1000f, new FlingBehavior(1f), scroll, null).invoke(null, done));
        // Three seconds of frames let the decay run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        float travelled = 0;
        for (float delta : frames) {
            travelled += delta;
        }
        assertTrue(frames.size() > 50);
        // The total distance is about 1000 / 4.2, roughly 238.1 within 1, and the velocity left is
        // about 0.1.
        assertEquals(1000f / 4.2f, travelled, 1f);
        assertEquals(0.1f, (Float) done.value, 0.01f);

        Done cancelled = new Done();
        new ScaledFloatRunner(1000f, new FlingBehavior(1f), scroll, null).invoke(null, cancelled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Calling a(null) on the job partway through resumes the runner with the velocity it still
        // had, between 1 and 1000.
        cancelled.job.a(null);
        float left = (Float) cancelled.value;
        assertTrue(left > 1f && left < 1000f);
    }
}
