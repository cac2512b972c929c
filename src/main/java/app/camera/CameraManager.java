package app.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.prilerix.framework_common.util.DensityUtils;

import java.io.IOException;

/**
 * This object wraps the Camera service object and expects to be the only one talking to it. The
 * implementation encapsulates the steps needed to take preview-sized images, which are used for
 * both preview and decoding.
 */
public final class CameraManager {

    /**
     * Created once by init; getInstance returns null until then.
     */
    private static CameraManager instance;

    private final ConfigManager configManager;
    private Camera camera;
    /**
     * True once configManager has read this camera's parameters; closeDriver resets it so the next
     * open reads them again.
     */
    private boolean initialized;
    private boolean previewing;
    private final Context context;
    /**
     * Preview frames are delivered here, which we pass on to the registered handler.
     * Make sure to clear the handler so it will only receive one message.
     */
    private final PreviewCallback previewCallback;
    /**
     * Autofocus callbacks arrive here, and are dispatched to the Handler which requested them.
     */
    private final AutoFocusCallback autoFocusCallback;
    /**
     * The rectangle to draw on screen in window coordinates.
     */
    private Rect framingRect;
    /**
     * The rectangle to draw on screen in preview coordinates.
     */
    private Rect framingRectInPreview;

    private CameraManager(Context context) {

        this.context = context;
        this.configManager = new ConfigManager();
        previewCallback = new PreviewCallback(configManager);

        autoFocusCallback = new AutoFocusCallback();
    }

    /**
     * Initializes this static object with the Context of the calling Activity.
     *
     */
    public static void init(Context context) {
        // Only the first context is kept; later calls, even with another context, are ignored.
        if (instance == null) {
            instance = new CameraManager(context.getApplicationContext());
        }
    }

    /**
     * Gets the CameraManager singleton instance.
     *
     * @return A reference to the CameraManager singleton.
     */
    public static CameraManager getInstance() {
        return instance;
    }

    /**
     * Calculates the framing rect which the UI should draw to show the user where to place the
     * barcode. This target helps with alignment as well as forces the user to hold the device
     * far enough away to ensure the image will be in focus.
     *
     * @return The rectangle to draw on screen in window coordinates.
     */
    public synchronized Rect getFramingRect() {
        // Cached until closeDriver; null results are not cached, so a later call retries.
        if (framingRect == null) {
            if (camera == null) {
                return null;
            }
            Camera.Size screenResolution = configManager.getScreenResolution();
            if (screenResolution == null) {
                // Called early, before init even finished
                return null;
            }

            int width = screenResolution.width;
            int height = screenResolution.height;
            // Orient as portrait so width is the shorter side.
            if (height < width) {
                width = screenResolution.height;
                height = screenResolution.width;
            }

            // Min and max are both 200dp, so each side is 200dp times 4/5 whatever the screen
            // size; if dp2px gives 600, the box is 480 px square.
            int boxWidth = findDesiredDimensionInRange(width, DensityUtils.dp2px(context, 200.0f), DensityUtils.dp2px(context, 200.0f)) * 4 / 5;
            int boxHeight = findDesiredDimensionInRange(height, DensityUtils.dp2px(context, 200.0f), DensityUtils.dp2px(context, 200.0f)) * 4 / 5;
            // Centres the box: a 480 px box on a 1080x1920 screen gets left 300 and top 720.
            int leftOffset = (width - boxWidth) / 2;
            int topOffset = (height - boxHeight) / 2;
            framingRect = new Rect(leftOffset, topOffset, leftOffset + boxWidth, topOffset + boxHeight);
        }
        return framingRect;
    }

    /**
     * Like {@link #getFramingRect} but coordinates are in terms of the preview frame,
     * not UI / screen.
     *
     * @return {@link Rect} expressing barcode scan area in terms of the preview size
     */
    public synchronized Rect getPreviewFramingRect() {
        if (framingRectInPreview == null) {
            Rect framingRect = getFramingRect();
            if (framingRect == null) {
                return null;
            }
            // Works on a copy so the cached screen rect stays in window coordinates.
            Rect rect = new Rect(framingRect);
            Camera.Size cameraResolution = configManager.getCameraResolution();
            Camera.Size screenResolution = configManager.getScreenResolution();
            if (cameraResolution == null || screenResolution == null) {
                // Called early, before init even finished
                return null;
            }
            // Horizontal values scale by camera height over screen width, vertical by camera width
            // over screen height, truncating; with camera 1920x1080 and screen 1080x1920 the rect
            // is unchanged.
            rect.left = rect.left * cameraResolution.height / screenResolution.width;
            rect.right = rect.right * cameraResolution.height / screenResolution.width;
            rect.top = rect.top * cameraResolution.width / screenResolution.height;
            rect.bottom = rect.bottom * cameraResolution.width / screenResolution.height;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * Returns {@code true} if the camera instance has been opened.
     *
     * @return {@code true} if the camera instance has been opened.
     */
    public synchronized boolean isOpen() {
        return camera != null;
    }

    public boolean startPreview() {
        // Returns false when already previewing or when the camera throws; previewing is set only
        // after startPreview succeeds.
        if (camera != null && !previewing) {
            try {
                camera.startPreview();
                previewing = true;
                return previewing;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;

    }

    public boolean stopPreview() {
        if (camera != null && previewing) {
            try {
                // The one-shot callback is cleared before stopping and both handlers afterwards,
                // so no stale handler gets a frame or focus message.
                camera.setOneShotPreviewCallback(null);
                camera.stopPreview();
                previewCallback.setHandler(null, 0);
                autoFocusCallback.setHandler(null, 0);
                // If stopPreview throws, previewing stays true.
                previewing = false;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Asks the camera hardware to decode the next frame from the preview.
     *
     * @param handler The Handler to send the message to.
     * @param what    The what to assign to the message.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        // One-shot: each request delivers at most one frame; ignored unless previewing.
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, what);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * Opens the camera driver and initializes the hardware parameters.
     *
     * @param holder The surface object which the camera will draw preview frames into.
     * @throws IOException Indicates the camera driver failed to open.
     */
    public boolean openDriver(SurfaceHolder holder) throws IOException {
        // Returns false if a camera is already open, and on any failure: exceptions are logged,
        // not thrown.
        if (camera == null) {
            try {
                // Camera.open returns the first back-facing camera, or null if there is none.
                camera = Camera.open();
                if (camera != null) {
                    Camera.Parameters camParams = camera.getParameters();
                    camera.setParameters(camParams);
                    camera.setPreviewDisplay(holder);
                    if (!initialized) {
                        initialized = true;
                        //设置相机参数
                        configManager.initFromCameraParameters(camera);
                    }
                    // Applied on every open, unlike the one-time initFromCameraParameters.
                    configManager.setDesiredCameraParameters(camera);
                    return true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                if (camera != null) {
                    camera.release();
                    camera = null;
                    initialized = false;
                }
            }
        }
        return false;
    }

    /**
     * Closes the camera driver if still in use.
     */
    public boolean closeDriver() {
        try {
            // Returns false when nothing is open.
            if (camera != null) {
                camera.release();
                initialized = false;
                previewing = false;
                camera = null;
                // Make sure to clear these each time we close the camera, so that any scanning rect
                // requested by intent is forgotten.
                framingRect = null;
                framingRectInPreview = null;
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Asks the camera hardware to perform an autofocus.
     *
     * @param handler The Handler to send the message to.
     * @param message The what to assign to the message.
     */
    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            // Set before autoFocus so the callback finds the handler; if autoFocus throws, it
            // stays set.
            autoFocusCallback.setHandler(handler, message);
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clamps 5/8 of the given resolution into [hardMin, hardMax].
     */
    private static int findDesiredDimensionInRange(int resolution, int hardMin, int hardMax) {
        // Multiplying before dividing keeps precision: 1080 gives 675, then clamped into the
        // range.
        int dim = 5 * resolution / 8; // Target 5/8 of each dimension
        if (dim < hardMin) {
            return hardMin;
        }
        if (dim > hardMax) {
            return hardMax;
        }
        return dim;
    }
}
