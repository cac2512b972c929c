package net.selrelio;

import java.nio.charset.Charset;

/**
 * Character sets.
 */
public final class AsciiCharset {
    /**
     * US ASCII.
     */
    public static final Charset ASCII = Charset.forName("US-ASCII");

}
