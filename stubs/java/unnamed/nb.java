package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for a pending request (R8 name nb): b completes when it is answered. */
public final class nb {
    public final CompletableFuture<Object> b = new CompletableFuture<>();
}
