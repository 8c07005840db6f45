package unnamed;

import android.os.SystemClock;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's animation runner: AnimationState.animate. */
public final class AnimationRunner {
    /**
     * Runs the animation frame by frame (every 16 ms) on the main Looper: each frame sets the
     * state's value and velocity and calls block with the state. It resumes the continuation when
     * the animation ends or block cancels it, and with a CancellationException when its job is
     * cancelled.
     */
    public static Object animate(AnimationState state, FloatDecayAnimation animation, long startTimeNanos, Function1 block, Resumable continuation) {
        Job job = continuation.job();
        if (job != null && !job.active) {
            throw new CancellationException("Job was cancelled");
        }
        state.running = true;
        long start = SystemClock.uptimeMillis();
        Runnable frame = new Runnable() {
            @Override
            public void run() {
                long time = Math.min(SystemClock.uptimeMillis() - start, animation.durationMillis);
                state.f.setValue(animation.valueAt(time));
                state.g = animation.velocityAt(time);
                Object outcome;
                try {
                    block.invoke(state);
                    if (time < animation.durationMillis && state.running) {
                        Dispatchers.main.postDelayed(this, 16);
                        return;
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable error) {
                    outcome = new FailureResult(error);
                }
                state.running = false;
                if (job != null) {
                    job.pendingDelay = null;
                    job.pendingContinuation = null;
                }
                continuation.resumeWith(outcome);
            }
        };
        if (job != null) {
            job.pendingDelay = frame;
            job.pendingContinuation = continuation;
        }
        Dispatchers.main.postDelayed(frame, 16);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
