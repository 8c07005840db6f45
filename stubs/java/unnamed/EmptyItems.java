package unnamed;

import java.util.List;

/** Readable name of EmptyListHolder.INSTANCE. */
public final class EmptyItems {
    public static final List instance = EmptyListHolder.INSTANCE;
}
