// Stand-in for Luban (top.zibin:Luban, not served by Maven Central): called members only.
package top.zibin.luban;

import java.io.File;

/** Told on the main thread when each image starts, ends (with the compressed file) or fails. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
