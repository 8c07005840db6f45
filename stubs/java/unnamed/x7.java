package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the action mode's closed signal (R8 name x7): a completes when the mode is destroyed. */
public final class x7 {
    public final CompletableFuture<Object> a = new CompletableFuture<>();
}
