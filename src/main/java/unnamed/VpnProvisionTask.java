/*
 * Task that talks to a VPN control plane over HTTP, running one of two jobs chosen by mode. Mode 0
 * sends a heartbeat for a node id and reports whether the reply was 2xx. It authenticates with a
 * bearer token if one is present, or else with the stored session cookie plus a CSRF token scraped
 * from the dashboard. Any other mode logs in through a form, follows redirects until the session
 * cookie appears, registers this device's public key, reads back its overlay IP and tokens,
 * fetches peers and returns a ProvisionResult. Both jobs share the static cookie map in
 * ProvisionHttp, which login clears first.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.nornevex.vpn.NornevexNative;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public final class VpnProvisionTask extends SuspendTask implements Function2 {
    // 0: heartbeat; any other value: login and device registration
    public final int mode;
    /**
     * In heartbeat mode this is the session cookie, used when no bearer token is given. In login
     * mode it is read as the node key from which the public key is derived.
     */
    public final String sessionCookie;
    /**
     * Holds the email for login, or the node id for a heartbeat.
     */
    public final MutableValueSource emailState;
    /**
     * Holds the password for login, or the bearer token for a heartbeat.
     */
    public final MutableValueSource passwordState;

    public VpnProvisionTask(String sessionCookie, MutableValueSource emailState, MutableValueSource passwordState,
            Resumable completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.sessionCookie = sessionCookie;
        this.emailState = emailState;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        int op = mode;
        Unit unit = Unit.INSTANCE;
        TaskScope scope = (TaskScope) scopeArg;
        Resumable completion = (Resumable) completionArg;
        switch (op) {
            case 0:
                return ((VpnProvisionTask) create(completion, scope)).invokeSuspend(unit);
            default:
                return ((VpnProvisionTask) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Resumable create(Resumable completion, Object obj) {
        switch (mode) {
            case 0:
                return new VpnProvisionTask(sessionCookie, emailState, passwordState, completion, 0);
            default:
                return new VpnProvisionTask(sessionCookie, emailState, passwordState, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object heartbeatObj) {
        try {
            switch (mode) {
                case 0: {
                    // The resume value is checked before any network work starts.
                    Prelude.throwOnFailure(heartbeatObj);
                    String nodeId = (String) emailState.getValue();
                    String bearerToken = (String) passwordState.getValue();
                    boolean heartbeatEndpointApprovedRaw;
                    try {
                        // A non-blank bearer token takes priority. The cookie path is used only
                        // without one, and it needs both the cookie and the node id.
                        if (!StringsKt.isBlank(bearerToken)) {
                            // Only the id varies; the endpoint field is always sent empty.
                            String body = "{\"id\":\"" + nodeId + "\",\"endpoint\":\"\"}";
                            Map headers = Collections.singletonMap("Authorization", "Bearer ".concat(bearerToken));
                            byte[] bytes = body.getBytes(Charsets.UTF_8);
                            int status = ProvisionHttp.request("https://vpn.control.example/api/heartbeat", "POST", bytes,
                                    "application/json", headers).statusCode;
                            // Only statuses 200 to 299 count as approved. For example, 204 gives
                            // true, while 301 or 401 give false.
                            heartbeatEndpointApprovedRaw = status >= 200 && status < 300;
                        } else if (StringsKt.isBlank(sessionCookie) || StringsKt.isBlank(nodeId)) {
                            heartbeatEndpointApprovedRaw = false;
                        } else {
                            // Seeds the shared cookie map so that the dashboard fetch and the
                            // heartbeat post carry the session.
                            ProvisionHttp.cookies.put("nornevex_session", sessionCookie);
                            String dashboardHtml = ProvisionHttp.fetchText("https://vpn.control.example/dashboard");
                            // The csrf_token hidden input on the dashboard supplies the header
                            // value. Without it the heartbeat is not attempted and the result is
                            // false.
                            String csrf = ProvisionHttp.firstGroup(dashboardHtml, "name=\"csrf_token\"\\s+value=\"([^\"]*)\"");

                            if (csrf == null) {
                                heartbeatEndpointApprovedRaw = false;
                            } else {
                                String body = "{\"id\":\"" + nodeId + "\",\"endpoint\":\"\"}";
                                Map headers = Collections.singletonMap("X-CSRF-Token", csrf);
                                byte[] bytes = body.getBytes(Charsets.UTF_8);
                                int status = ProvisionHttp.request("https://vpn.control.example/api/heartbeat", "POST",
                                        bytes, "application/json", headers).statusCode;
                                heartbeatEndpointApprovedRaw = status >= 200 && status < 300;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception on either path, including network errors, is logged and
                        // reported as false instead of being thrown.
                        Log.w("NimbusProvision", "heartbeat failed: " + e.getMessage());
                        heartbeatEndpointApprovedRaw = false;
                    }

                    // Autoboxed to a Boolean as the task's result.
                    return heartbeatEndpointApprovedRaw;
                }
                default: {
                    Prelude.throwOnFailure(heartbeatObj);
                    // Only the email is trimmed; the password is sent exactly as entered.
                    String email = StringsKt.trim((String) emailState.getValue()).toString();
                    String password = (String) passwordState.getValue();
                    String nodeKey = sessionCookie;
                    ConcurrentHashMap cookies = ProvisionHttp.cookies;

                    // Drops cookies left over from earlier runs, so the session check below only
                    // sees a cookie set during this login.
                    cookies.clear();
                    String loginHtml;
                    try {
                        loginHtml = ProvisionHttp.fetchText("https://vpn.control.example/login");
                    } catch (IOException e) {
                        throw new ProvisionException("Network error reaching the control plane: " + e.getMessage());
                    }

                    // Both hidden fields of the login form, the CSRF value and the return target,
                    // must be present to continue.
                    String csrf = ProvisionHttp.firstGroup(loginHtml, "name=\"_csrf\"\\s+value=\"([^\"]*)\"");
                    if (csrf == null) throw new ProvisionException("Could not start Nimbus IDP login flow (no _csrf).");
                    String returnTo = ProvisionHttp.firstGroup(loginHtml, "name=\"return_to\"\\s+value=\"([^\"]*)\"");
                    if (returnTo == null) throw new ProvisionException("Could not start Nimbus IDP login flow (no return_to).");

                    FormField[] loginFields = new FormField[4];
                    // The return target is HTML-unescaped because it was scraped from markup; for
                    // example, &amp; becomes &.
                    String unescapedReturnTo = ProvisionHttp.unescapeHtml(returnTo);
                    String loginResp;
                    try {
                        loginFields[0] = new FormField("_csrf", csrf);
                        loginFields[1] = new FormField("return_to", unescapedReturnTo);
                        loginFields[2] = new FormField("email", email);
                        loginFields[3] = new FormField("password", password);
                        // The LinkedHashMap keeps the fields in the order listed above when the
                        // form is posted.
                        LinkedHashMap form = new LinkedHashMap<>(Prelude.mapCapacity(4));
                        Prelude.putAll(form, loginFields);
                        loginResp = ProvisionHttp.postForm("https://auth.control.example/login", form);
                    } catch (IOException e) {
                        throw new ProvisionException("Login request failed: " + e.getMessage());
                    }

                    // The next hop comes from a url= value in the response, the form a meta
                    // refresh uses.
                    String redirect = ProvisionHttp.firstGroup(loginResp, "url=([^\"]*)\"");
                    String nextUrl = redirect != null ? ProvisionHttp.unescapeHtml(redirect) : null;
                    int hops = 0;

                    // Follows at most 10 hops. It stops as soon as the session cookie appears or
                    // no further url= value is found, so it makes zero hops if the login post
                    // already set the cookie.
                    while (nextUrl != null && !StringsKt.isBlank(nextUrl)
                            && !ProvisionHttp.cookies.containsKey("nornevex_session")
                            && hops < 10) {
                        String hopResp;
                        try {
                            hopResp = ProvisionHttp.fetchText(nextUrl);
                        } catch (IOException e) {
                            throw new ProvisionException("Could not complete IDP redirect: " + e.getMessage());
                        }
                        String next = ProvisionHttp.firstGroup(hopResp, "url=([^\"]*)\"");
                        nextUrl = next != null ? ProvisionHttp.unescapeHtml(next) : null;
                        hops++;
                    }

                    // Success is judged only by whether the session cookie is present, whatever
                    // the pages themselves returned.
                    if (!ProvisionHttp.cookies.containsKey("nornevex_session")) {
                        throw new ProvisionException("Login failed — check your email and password.");
                    }
                    String session = (String) cookies.get("nornevex_session");
                    // Falls back to an empty string so that the result never carries a null
                    // session.
                    if (session == null) session = "";

                    String dashboard;
                    try {
                        dashboard = ProvisionHttp.fetchText("https://vpn.control.example/dashboard");
                    } catch (IOException e) {
                        throw new ProvisionException("Could not load the control dashboard: " + e.getMessage());
                    }
                    // This is the dashboard's csrf_token, a separate token from the login form's
                    // _csrf.
                    String csrfToken = ProvisionHttp.firstGroup(dashboard, "name=\"csrf_token\"\\s+value=\"([^\"]*)\"");
                    if (csrfToken == null) throw new ProvisionException("Could not obtain VPN session CSRF token.");

                    String publicKey;
                    try {
                        // The public key is derived from the node key by native code. A missing
                        // native library surfaces as a ProvisionException instead of an Error.
                        publicKey = NornevexNative.instance.publicKeyFor(nodeKey);
                    } catch (UnsatisfiedLinkError e) {
                        throw new ProvisionException("Native library not available: " + e.getMessage());
                    }
                    if (StringsKt.isBlank(publicKey)) throw new ProvisionException("Could not derive this node's public key.");

                    try {
                        // Registers the device under its model name, with empty endpoint and
                        // allowed IPs. The response body is ignored; success is checked by reading
                        // the endpoint list back.
                        FormField[] registerFields = new FormField[5];
                        registerFields[0] = new FormField("csrf_token", csrfToken);
                        registerFields[1] = new FormField("name", Build.MODEL);
                        registerFields[2] = new FormField("public_key", publicKey);
                        registerFields[3] = new FormField("endpoint", "");
                        registerFields[4] = new FormField("allowed_ips", "");
                        LinkedHashMap form = new LinkedHashMap<>(Prelude.mapCapacity(5));
                        Prelude.putAll(form, registerFields);
                        ProvisionHttp.postForm("https://vpn.control.example/api/endpoints/add", form);
                    } catch (IOException e) {
                        throw new ProvisionException("Could not register this device: " + e.getMessage());
                    }

                    String endpointsJson;
                    try {
                        endpointsJson = ProvisionHttp.fetchText("https://vpn.control.example/api/endpoints");
                    } catch (IOException e) {
                        throw new ProvisionException("Could not read assigned overlay IP: " + e.getMessage());
                    }
                    // Looks for the first entry whose public_key equals this device's key. The id
                    // is turned into a string whatever its JSON type, and a missing id becomes
                    // empty.
                    EndpointRecord er = null;
                    try {
                        JSONArray arr = new JSONArray(endpointsJson);
                        int length = arr.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject obj = arr.optJSONObject(i);
                            if (obj != null && Intrinsics.areEqual(obj.optString("public_key"), publicKey)) {
                                String id = obj.has("id") ? obj.get("id").toString() : "";
                                er = new EndpointRecord(obj.optString("overlay_ipv4"), id, obj.optString("node_token"));
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors are logged and treated as not found, which leads to the
                        // exception below.
                        Log.w("NimbusProvision", "endpointRecordForKey parse failed: " + e.getMessage());
                    }
                    if (er == null) throw new ProvisionException("Control plane did not register this device.");

                    String assignedIp = (String) er.overlayIp;
                    // A matching record with a blank overlay IP is rejected, even though the
                    // device is listed.
                    if (StringsKt.isBlank(assignedIp)) {
                        throw new ProvisionException("Control plane did not assign an overlay IP to this device.");
                    }
                    String endpointId = (String) er.id;
                    String nodeToken = (String) er.nodeToken;

                    String peermapJson;
                    try {
                        peermapJson = ProvisionHttp.fetchText("https://vpn.control.example/api/peermap");
                    } catch (IOException e) {
                        // A failed peer fetch is not fatal: it falls back to an empty JSON array,
                        // which yields no peers.
                        Log.w("NimbusProvision", "peermap fetch failed, continuing with no peers: " + e.getMessage());
                        peermapJson = "[]";
                    }
                    // parsePeers receives this device's public key along with the JSON, and a null
                    // result is treated as an empty list.
                    List peers = ProvisionHttp.parsePeers(peermapJson, publicKey);
                    if (peers == null) peers = CollectionsKt.emptyList();

                    // Joins one line per peer, formatted by LineFormatter, separated by newlines
                    // with no prefix or suffix; -1 means no limit, so the "..." truncation text is
                    // never used.
                    String resolvConf = CollectionsKt.joinToString(peers, "\n", "", "", -1, "...", new LineFormatter(0));

                    return new ProvisionResult(assignedIp, resolvConf, peers, publicKey,
                            session, endpointId, nodeToken);
                }
            }
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, checked ones included, without wrapping it.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception escapes without
     * being declared. The return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T { throw (T) e; }
}
