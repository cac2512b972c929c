package app.camera;

import android.content.res.Resources;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Reads the screen and the camera's preview sizes once per open camera and sets the camera up for
 * scanning in portrait: the preview size closest to the screen's shape, auto focus, turned 90°.
 */
final class ConfigManager {
    private Camera.Size screenResolution;
    private Camera.Size cameraResolution;

    void initFromCameraParameters(Camera camera) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenResolution = camera.new Size(metrics.widthPixels, metrics.heightPixels);
        cameraResolution = findBestPreviewSize(camera.getParameters(), metrics.widthPixels, metrics.heightPixels);
    }

    void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        if (cameraResolution != null) {
            parameters.setPreviewSize(cameraResolution.width, cameraResolution.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        camera.setDisplayOrientation(90);
    }

    Camera.Size getScreenResolution() {
        return screenResolution;
    }

    Camera.Size getCameraResolution() {
        return cameraResolution;
    }

    /** Preview sizes are landscape; the portrait screen is compared with its sides swapped. */
    private static Camera.Size findBestPreviewSize(Camera.Parameters parameters, int screenWidth, int screenHeight) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return parameters.getPreviewSize();
        }
        double screenRatio = (double) Math.max(screenWidth, screenHeight) / Math.min(screenWidth, screenHeight);
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double diff = Math.abs((double) size.width / size.height - screenRatio);
            if (best == null || diff < bestDiff - 0.01
                    || (Math.abs(diff - bestDiff) <= 0.01 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
