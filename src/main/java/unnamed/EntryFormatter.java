/*
 * Turns one map entry into a name=value string for joinToString. Kind 1 writes the key and value
 * as they are; every other kind, not only 2, URL-encodes both in UTF-8.
 */
package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** joinToString transform for map entries. Kind 1: cookie name=value; kind 2: URL-encoded form field. */
public final class EntryFormatter implements Function1 {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        Map.Entry entry = (Map.Entry) input;
        String name = (String) entry.getKey();
        String value = (String) entry.getValue();
        // Example: the entry a → "b c" gives "a=b c" for kind 1 and "a=b+c" otherwise, since
        // URLEncoder turns a space into +.
        if (kind == 1) {
            return name + "=" + value;
        }
        return URLEncoder.encode(name, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
