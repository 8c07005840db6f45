package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the action mode's closed signal: a completes when the mode is destroyed. */
public final class ActionModeClosedSignal {
    public final CompletableFuture<Object> a = new CompletableFuture<>();
}
