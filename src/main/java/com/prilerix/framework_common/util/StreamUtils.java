/*
 * Copies an input stream to an output stream to the end, in 4 KB chunks or a caller buffer, and
 * returns the number of bytes copied.
 */
package com.prilerix.framework_common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    public static int copyStreamInt(InputStream in, OutputStream out) throws IOException {
        long len = copyStreamLong(in, out);
        // Counts above Integer.MAX_VALUE cannot fit an int, so -1 is returned in place of a
        // truncated size.
        return len > Integer.MAX_VALUE ? -1 : (int) len;
    }

    public static long copyStreamLong(InputStream in, OutputStream out) throws IOException {
        byte buf[] = new byte[4096];
        return copyStreamWithBuffer(in, out, buf);
    }

    public static long copyStreamWithBuffer(InputStream in, OutputStream out, byte[] buf) throws IOException {
        long len = 0;
        int l;
        // read returns -1 only at end of stream. A zero-length read just loops again, and neither
        // stream is closed here.
        while (-1 != (l = in.read(buf))) {
            out.write(buf, 0, l);
            len += l;
        }
        return len;
    }
}
