package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for a pending request: b completes when it is answered. */
public final class PendingRequest {
    public final CompletableFuture<Object> b = new CompletableFuture<>();
}
