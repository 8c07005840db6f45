package unnamed;

import java.nio.charset.Charset;

/** Readable name of TextCharsets.DEFAULT. */
public final class TextEncoding {
    public static final Charset charset = TextCharsets.DEFAULT;
}
