package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for the owner a Compose node registers with: its registry of nodes. */
public final class RegistryRef {
    public final Collection<Object> registry = new ArrayList<>();
}
