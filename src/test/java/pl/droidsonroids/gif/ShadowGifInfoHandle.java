package pl.droidsonroids.gif;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric shadow of android-gif-drawable's GifInfoHandle. On a device its decoder is the
 * library's native libpl_droidsonroids_gif.so, which the Robolectric host does not have: this skips
 * loading it, opens a GIF by reading its size from its header (a still first frame; the other
 * native calls do nothing). Set for every test and the start class in src/test/resources/robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    /** The opened GIFs' sizes {width, height}; a handle is its index plus one. */
    private static final List<int[]> sizes = new ArrayList<>();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @RealObject
    private Object handle;

    /** Opens an asset's GIF (the descriptor is left open: closing it needs java.io opened to Robolectric). */
    @Implementation
    protected void __constructor__(AssetFileDescriptor asset) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN);
        new FileInputStream(asset.getFileDescriptor()).getChannel().read(header, asset.getStartOffset());
        synchronized (sizes) {
            sizes.add(new int[]{header.getShort(6) & 0xffff, header.getShort(8) & 0xffff});
            ReflectionHelpers.setField(handle, "gifInfoPtr", (long) sizes.size());
        }
    }

    @Implementation
    protected static int getWidth(long handle) {
        synchronized (sizes) {
            return sizes.get((int) handle - 1)[0];
        }
    }

    @Implementation
    protected static int getHeight(long handle) {
        synchronized (sizes) {
            return sizes.get((int) handle - 1)[1];
        }
    }

    @Implementation
    protected static int getNumberOfFrames(long handle) {
        return 1;
    }
}
