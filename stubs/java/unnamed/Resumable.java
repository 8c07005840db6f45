package unnamed;

/** Readable name of the continuation type sl. */
public interface Resumable extends sl {
}
