/*
 * Platform component that can be reset or applied to text content in a context.
 */
package unnamed;

public interface PlatformCallback extends PlatformComponent {

    void reset();

    void apply(ApplyContext c, TextContent text);
}
