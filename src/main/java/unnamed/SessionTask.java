/*
 * Runs a repeating heartbeat as a suspend state machine. Each round calls VpnProvisionTask mode 0
 * on the IO dispatcher with the session and the node id and token holders, then waits 10 seconds.
 * invoke stores the launching scope on the fresh copy, because the loop tests it before every
 * heartbeat.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The heartbeat loop PeerListSyncer starts (kind 6): VpnProvisionTask mode 0 on the IO
 * dispatcher, again every 10 s while its job is active.
 */
public final class SessionTask extends SuspendTask implements Function2 {
    public final MutableState nodeIdState;
    public final MutableState nodeTokenState;
    public final String session;
    public final int kind;
    public TaskScope scope;
    // 1 resumes after a heartbeat, 2 after the delay
    public int label;

    public SessionTask(MutableState nodeIdState, MutableState nodeTokenState, String session, Resumable completion, int kind) {
        super(2, completion);
        this.nodeIdState = nodeIdState;
        this.nodeTokenState = nodeTokenState;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        SessionTask task = new SessionTask(nodeIdState, nodeTokenState, session, (Resumable) completion, kind);
        task.scope = (TaskScope) scope;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // On each resumption, a failure carried in result, whether from the heartbeat or from the
        // delay, is rethrown here and ends the loop.
        Prelude.throwOnFailure(result);
        while (true) {
            // One cycle runs like this: label 0 → heartbeat (label becomes 1) → delay (label
            // becomes 2) → scope check and the next heartbeat (label 1 again).
            if (label == 1) {
                label = 2;
                if (ScreenSingletons.delay(10_000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } else {
                // qn.z(scope) is tested only before a heartbeat. A round already started finishes
                // and waits out its delay before the loop can return.
                if (!qn.z(scope)) {
                    return Unit.INSTANCE;
                }
                label = 1;
                if (CoroutineBuilders.withContext(Dispatchers.IO, new VpnProvisionTask(session, nodeIdState, nodeTokenState, null, 0), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        }
    }
}
