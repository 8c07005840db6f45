/*
 * Loads the peer list from the control plane on whatever dispatcher runs it. The credential is
 * chosen from the node-token state, the request is a GET through ProvisionHttp, and a 200 body
 * goes to ProvisionHttp.parsePeers with this device's public key. Any other status, and any
 * exception from the request or the parsing, gives null instead of an error.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Fetches the peer map (bearer node token when non-blank, else the session cookie) and parses it
 * without our own key; null on failure.
 */
public final class FetchPeersTask extends SuspendTask implements Function2 {
    public final String session;
    public final String ownPublicKey;
    public final MutableState nodeTokenState;

    public FetchPeersTask(String session, String ownPublicKey, MutableState nodeTokenState, Resumable completion) {
        super(2, completion);
        this.session = session;
        this.ownPublicKey = ownPublicKey;
        this.nodeTokenState = nodeTokenState;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new FetchPeersTask(session, ownPublicKey, nodeTokenState, (Resumable) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Prelude.throwOnFailure(result);
        String token = (String) nodeTokenState.getValue();
        Map headers = Collections.emptyMap();
        // A blank token (empty or whitespace only) falls back to the session cookie. The cookie is
        // written into the static ProvisionHttp.cookies map rather than into headers, and it is
        // not removed afterwards.
        if (!StringsKt.isBlank(token)) {
            headers = Collections.singletonMap("Authorization", "Bearer " + token);
        } else {
            ProvisionHttp.cookies.put("nornevex_session", session);
        }
        try {
            HttpResult response = ProvisionHttp.request("https://vpn.control.example/api/peermap", "GET", null, null, headers);
            // Only 200 counts: a 401 or a 304, for example, returns null just as a thrown
            // exception does.
            return response.statusCode == 200 ? ProvisionHttp.parsePeers(response.body, ownPublicKey) : null;
        } catch (Exception e) {
            // Only the exception's message is logged; the stack trace is dropped.
            Log.w("NimbusProvision", "peer map failed: " + e.getMessage());
            return null;
        }
    }
}
