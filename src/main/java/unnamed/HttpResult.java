package unnamed;

/** A response: its body text and HTTP status code. */
public final class HttpResult {
    public final String body;
    public final int statusCode;

    public HttpResult(String body, int statusCode) {
        this.body = body;
        this.statusCode = statusCode;
    }
}
