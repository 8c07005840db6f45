/*
 * Keeps a peer list in sync while enabledFlag is true and either a stored session or a user id is
 * non-blank. It launches a SessionTask, then loops while the scope is active. Each turn fetches
 * the list on the IO dispatcher and publishes it to peerListState. The list is joined by newlines
 * into peersState and the "peers" preference, PeersChangedTask runs on a change, and then the loop
 * waits ten seconds. Labels 1 to 3 mark the three suspension points, and the fields keep session,
 * job and lastPeers across them. On exit or failure, job.a(null) is called.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PeerListSyncer(
    val preferences: SharedPreferences,
    val enabledFlag: MutableState,
    val userId: MutableState,
    val serverUrl: MutableState,
    val peersState: MutableState,
    val endpoint: String,
    val peerListState: MutableState,
    completion: Resumable?
) : SuspendTask(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields carry locals across suspensions, so they are written before each suspending
     * call and read back on resume.
     */
    var session: String? = null
    var job: Job? = null
    var lastPeers: String? = null
    var label = 0
    var scope: Any? = null

    override fun invoke(input: Any?, completion: Any?): Any? {
        val scope = input as TaskScope?
        return (this.create(completion as Resumable?, scope) as PeerListSyncer).invokeSuspend(Unit)
    }

    /**
     * Copies every constructor value and stores the scope that invokeSuspend reads on each entry.
     */
    override fun create(completion: Resumable?, scope: Any?): Resumable =
        PeerListSyncer(preferences, enabledFlag, userId, serverUrl, peersState, endpoint, peerListState, completion)
            .also { it.scope = scope }

    override fun invokeSuspend(o: Any?): Any? {
        val scope = this.scope as TaskScope?
        val label = this.label
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val session: String?
        val job: Job?
        var lastPeers: String?
        var fetched: Any? = null
        if (label == 0) {
            Prelude.throwOnFailure(o)
            val c = cd0.c
            if (!(enabledFlag.getValue() as Boolean)) {
                return unit
            }
            // A null result from getString is treated the same as a blank session.
            var stored = preferences.getString("nornevex_session", "")
            if (stored == null) {
                stored = ""
            }
            // Sync is skipped only when both the stored session and the user id are blank.
            if (stored.isBlank() && (userId.getValue() as String).isBlank()) {
                return unit
            }
            session = stored
            // The launched job is kept so that job.a(null) can be called on it whenever the loop
            // ends.
            job = CoroutineBuilders.launch(scope, null, SessionTask(serverUrl, userId, stored, null, 6), 3)
            lastPeers = null
        } else {
            if (label != 1 && label != 2 && label != 3) {
                o2.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            lastPeers = this.lastPeers
            job = this.job
            session = this.session
        }
        try {
            // 0: fetch while the scope is active, 1: store the fetched list, 2: wait before the next fetch
            var step: Int
            // On first entry lastPeers is read from peersState, so the first fetch is compared
            // against the value already shown. Resuming after the delay, label 3, goes back to
            // fetching.
            when (label) {
                0 -> {
                    lastPeers = peersState.getValue() as String?
                    step = 0
                }
                1 -> {
                    Prelude.throwOnFailure(o)
                    fetched = o
                    step = 1
                }
                2 -> {
                    Prelude.throwOnFailure(o)
                    step = 2
                }
                else -> {
                    Prelude.throwOnFailure(o)
                    step = 0
                }
            }
            loop@ while (true) {
                when (step) {
                    0 -> {
                        // The loop ends when qn.z reports the scope is no longer active.
                        if (!qn.z(scope)) {
                            break@loop
                        }
                        val dispatchers = iq.a
                        this.scope = scope
                        this.session = session
                        this.job = job
                        this.lastPeers = lastPeers
                        this.label = 1
                        fetched = CoroutineBuilders.withContext(Dispatchers.IO, FetchPeersTask(session, endpoint, userId, null), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        step = 1
                    }
                    1 -> {
                        // A null fetch result skips all updates but still waits before the next
                        // fetch.
                        val list = fetched as List<*>?
                        if (list != null) {
                            val c = cd0.c
                            peerListState.setValue(list)
                            val cache = n2.a
                            val peers = list.joinToString("\n", transform = LineFormatter(0))
                            peersState.setValue(peers)
                            preferences.edit().putString("peers", peers).apply()
                            // PeersChangedTask runs only when the joined text differs. For
                            // example, with lastPeers "a\nb" and a fetched list that joins to
                            // "a\nb", only the states and the preference are rewritten.
                            if (peers != lastPeers) {
                                val dispatchers = iq.a
                                this.scope = scope
                                this.session = session
                                this.job = job
                                this.lastPeers = peers
                                this.label = 2
                                if (CoroutineBuilders.withContext(Dispatchers.IO, PeersChangedTask(peers, null, 0), this) === suspended) {
                                    return suspended
                                }
                                lastPeers = peers
                            }
                        }
                        step = 2
                    }
                    else -> {
                        this.scope = scope
                        this.session = session
                        this.job = job
                        this.lastPeers = lastPeers
                        this.label = 3
                        // Waits 10,000 ms between fetches.
                        if (ScreenSingletons.delay(10_000L, this) === suspended) {
                            return suspended
                        }
                        step = 0
                    }
                }
            }
        } catch (t: Throwable) {
            // The same call is made on failure as on normal exit, so the launched job is handled
            // on both paths.
            job!!.a(null)
            throw t
        }
        job!!.a(null)
        return unit
    }
}
