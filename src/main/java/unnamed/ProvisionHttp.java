/*
 * Minimal HTTP client for a provisioning flow, built on HttpURLConnection. request is the core: it
 * sends one request, records every Set-Cookie into the shared cookies map, follows up to 10
 * redirects by hand and returns the decoded body with the status code. fetchText and postForm
 * reach it through requestWithDefaults, alongside helpers for pulling a regex group out of a page,
 * turning peer JSON into Peer rows and undoing a few HTML entities.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ProvisionHttp {

    /**
     * Maps cookie name to value and is shared by every call in the process; a later Set-Cookie
     * with the same name overwrites the earlier value.
     */
    public static final ConcurrentHashMap cookies = new ConcurrentHashMap<>();

    public static String firstGroup(String text, String regex) {
        // Flag 32 is Pattern.DOTALL, so '.' also matches line breaks and a group can span several
        // lines. Only the first match counts, and null comes back when nothing matches or there is
        // no group 1.
        Pattern compile = Pattern.compile(regex, 32);
        Matcher matcher = compile.matcher(text);
        RegexMatch match = RegexUtils.find(matcher, 0, text);
        if (match != null) {
            if ((GroupValueList) match.groupValues == null) {
                match.groupValues = new GroupValueList(match);
            }
            GroupValueList groupValues = (GroupValueList) match.groupValues;
            String group = CollectionsKt.getOrNull(groupValues, 1);
            return group;
        }
        return null;
    }

    public static String fetchText(String url) throws IOException {
        // Defaults 24 has bit 0x10 set (24 & 0x10 = 16), so the null headers are swapped for an
        // empty map before request iterates them.
        HttpResult result = requestWithDefaults(url, "GET", null, null, 24);
        return result.body;
    }

    public static String postForm(String url, LinkedHashMap fields) throws IOException {
        Set entries = fields.entrySet();
        EntryFormatter formatter = new EntryFormatter(2);
        // Entries are rendered by EntryFormatter(2) and joined with '&'; limit -1 means no
        // truncation, so the "..." marker is not added.
        String joined = CollectionsKt.joinToString(entries, "&", "", "", -1, "...", formatter);
        byte[] bytes = joined.getBytes(Charsets.UTF_8);
        HttpResult result = requestWithDefaults(url, "POST", bytes, null, 24);
        return result.body;
    }

    /** Turn the discovery server's peer JSON into mesh rows. */
    public static ArrayList parsePeers(String json, String ownKey) {
        try {
            JSONArray array = new JSONArray(json);
            ArrayList peers = new ArrayList<>(array.length());
            int length = array.length();
            for (int index = 0; index < length; index++) {
                JSONObject peerObject = array.optJSONObject(index);
                if (peerObject != null) {
                    String publicKey = peerObject.optString("public_key");
                    boolean online = false;
                    // An entry is skipped when its public key is blank or equals ownKey, which
                    // leaves out the caller's own node, or when overlay_ipv4 is blank.
                    if (!StringsKt.isBlank(publicKey) && !publicKey.equals(ownKey)) {
                        String overlayIp = peerObject.optString("overlay_ipv4");
                        if (!StringsKt.isBlank(overlayIp)) {
                            String name = peerObject.optString("name");
                            if (StringsKt.isBlank(name)) name = "peer";
                            if (peerObject.optBoolean("online", false)) online = true;
                            Peer peer = new Peer(name, overlayIp, publicKey, online);
                            peers.add(peer);
                        }
                    }
                }
            }
            return peers;
        } catch (Exception e) {
            Log.w("SamplecoProvision", "parsePeers failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Follows redirects manually so the cookies collected from each response
     * are sent with the next request.
     */
    public static HttpResult request(String url, String method, byte[] body, String contentType, Map headers) throws IOException {
        InputStream inputStream;
        HttpURLConnection connection;
        int responseCode;
        int redirects = 0;
        // The first URL's host is kept so cookies go only to requests aimed back at that host,
        // even after redirects elsewhere.
        String originHost = new URL(url).getHost();
        while (true) {
            URL target = new URL(url);
            URLConnection openConnection = target.openConnection();
            connection = (HttpURLConnection) openConnection;
            connection.setRequestMethod(method);
            // Automatic redirects are off because the loop must see each 3xx response to collect
            // its cookies and check its Location.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty("User-Agent", "sampleco-vpn-android/1.0");
            connection.setRequestProperty("Accept", "text/html,application/json,*/*");
            if (!cookies.isEmpty() && target.getHost().equalsIgnoreCase(originHost)) {
                Set cookieEntries = cookies.entrySet();
                EntryFormatter formatter = new EntryFormatter(1);
                connection.setRequestProperty("Cookie", CollectionsKt.joinToString(cookieEntries, "; ", "", "", -1, "...", formatter));
            }
            // Caller headers are set after the defaults, so a caller key such as Accept replaces
            // the default value.
            for (Map.Entry entry : (Set<Map.Entry>)headers.entrySet()) {
                connection.setRequestProperty((String)entry.getKey(), (String)entry.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                // Fixed-length streaming sends a Content-Length of exactly body.length bytes
                // instead of buffering the body.
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream outputStream = connection.getOutputStream();
                try {
                    outputStream.write(body);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable closeError) {
                                ExceptionsKt.addSuppressed(error, closeError);
                            }
                        }
                        throw rethrown;
                    }
                }
                outputStream.close();
            }
            responseCode = connection.getResponseCode();
            Map headerFields = connection.getHeaderFields();
            List upperCookies = (List)headerFields.get("Set-Cookie");
            if (upperCookies == null) upperCookies = CollectionsKt.emptyList();
            Map headerFields2 = connection.getHeaderFields();
            List lowerCookies = (List)headerFields2.get("set-cookie");
            if (lowerCookies == null) lowerCookies = CollectionsKt.emptyList();
            // Set-Cookie lines are looked up under both spellings of the header name and combined,
            // so either spelling is caught.
            List setCookies = CollectionsKt.plus(upperCookies, lowerCookies);
            int size = setCookies.size();
            for (int index = 0; index < size; index++) {
                Object item = setCookies.get(index);
                String cookie = (String)item;
                // Attributes after the first ';' are dropped and the rest is split at the first
                // '=', so "sid=a=b; Path=/" stores sid -> "a=b"; a pair with no '=' or an empty
                // name is ignored.
                int attributesStart = StringsKt.indexOf(cookie, ';', 0, false);
                if (attributesStart != -1) {
                    cookie = cookie.substring(0, attributesStart);
                }
                String pair = StringsKt.trim(cookie).toString();
                int separator = StringsKt.indexOf(pair, '=', 0, false);
                if (separator > 0) {
                    String cookieName = pair.substring(0, separator);
                    String cookieValue = pair.substring(separator + 1);
                    cookies.put(cookieName, cookieValue);
                }
            }
            // The loop ends on any non-3xx code or once 10 redirects were followed; in that case
            // the 11th response, still a 3xx, is read and returned as is.
            if (300 > responseCode || responseCode >= 400 || redirects >= 10) {
                break;
            }
            String headerField = connection.getHeaderField("Location");
            connection.disconnect();
            // A redirect without a usable Location ends the call with an empty body and the 3xx
            // code.
            if (headerField == null || StringsKt.isBlank(headerField)) {
                return new HttpResult("", responseCode);
            }
            URL current = new URL(url);
            URL next = new URL(current, headerField);
            // Location is resolved against the current URL, so relative paths work, but a step
            // from https to any other scheme is refused with an empty body.
            if ("https".equalsIgnoreCase(current.getProtocol()) && !"https".equalsIgnoreCase(next.getProtocol())) {
                return new HttpResult("", responseCode);
            }
            url = next.toString();
            redirects++;
            // Every follow-up is a body-less GET, whatever the original method was.
            body = null;
            method = "GET";
        }
        // 2xx and 3xx bodies come from the input stream and the rest from the error stream, which
        // can be null when the server sent no body; the text then stays empty.
        if (200 <= responseCode && responseCode < 400) {
            inputStream = connection.getInputStream();
        } else {
            inputStream = connection.getErrorStream();
        }
        String responseText = "";
        if (inputStream != null) {
            // The body is decoded as UTF-8 whatever charset the server declares, read in 8192-char
            // chunks until read returns -1.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            try {
                StringWriter stringWriter = new StringWriter();
                char[] buffer = new char[8192];
                for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                    stringWriter.write(buffer, 0, read);
                }
                String written = stringWriter.toString();
                responseText = written;
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(error, closeError);
                    }
                    throw rethrown;
                }
            }
            bufferedReader.close();
        }
        // Error responses are still returned; they are only logged with the final URL and the
        // first 120 characters of the body.
        if (responseCode >= 400) {
            StringBuilder sb = new StringBuilder();
            sb.append("HTTP ");
            sb.append(responseCode);
            sb.append(" for ");
            sb.append(url);
            sb.append(" (");
            sb.append(StringsKt.take(responseText, 120));
            sb.append(')');
            Log.w("SamplecoProvision", sb.toString());
        }
        connection.disconnect();
        return new HttpResult(responseText, responseCode);
    }

    public static HttpResult requestWithDefaults(String url, String method, byte[] body, Map headers, int defaults) throws IOException {
        // Bit 0x10 of defaults replaces headers with an empty map; the content type is always
        // form-urlencoded and is only sent along with a body.
        return request(url, method, body, "application/x-www-form-urlencoded", (defaults & 0x10) != 0 ? MapsKt.emptyMap() : headers);
    }

    /**
     * Only &amp; and the two slash entities are decoded. &amp; is decoded first, so "&amp;#47;"
     * ends up as "/".
     */
    public static String unescapeHtml(String text) {
        String decoded = StringsKt.replace(text, "&amp;", "&", false);
        return StringsKt.replace(StringsKt.replace(decoded, "&#x2F;", "/", false), "&#47;", "/", false);
    }
}
