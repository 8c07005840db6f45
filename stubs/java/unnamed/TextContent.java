package unnamed;

/** Stand-in for the text a PlatformCallback applies. */
public interface TextContent {
}
