// Stand-in for EaseUI's com.hyphenate.easeui.model.EaseImageCache (not recovered, not served): a
// memory cache of decoded images by file path, an eighth of the heap as EaseUI sizes it.
package com.hyphenate.easeui.model;

import android.graphics.Bitmap;
import android.util.LruCache;

public class EaseImageCache {
    private static final EaseImageCache instance = new EaseImageCache();

    private final LruCache<String, Bitmap> cache;

    private EaseImageCache() {
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    public static EaseImageCache getInstance() {
        return instance;
    }

    public Bitmap put(String key, Bitmap image) {
        return cache.put(key, image);
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }
}
