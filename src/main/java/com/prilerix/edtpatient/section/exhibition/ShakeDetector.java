/*
 * Watches the accelerometer and tells a ShakeListener about shakes and about stillness lasting
 * longer than minInterval seconds. begin stores the listener and registers ShakeSensorListener,
 * which keeps its per-sample state in this object's fields and calls calculateShakeForce. stop
 * unregisters that listener.
 */
package com.prilerix.edtpatient.section.exhibition;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector {

    ShakeListener listener;

    /**
     * Measured in seconds, like lastEventTime, which it is compared against.
     */
    int minInterval = 60;// 震动间隔
    float lastX, lastY, lastZ;
    /**
     * Last time an event was reported, in seconds
     */
    long lastEventTime = 0;

    /**
     * When set, the next sample restarts the interval timer
     */
    public boolean firstSample = false;

    SensorEventListener sensorListener = new ShakeSensorListener(this);
    // Sensor manager to receive sensor updates
    private SensorManager sensorManager;
    private Context context;
    private boolean registered;

    public ShakeDetector(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void begin(ShakeListener listener) {
        this.listener = listener;
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        registered = true;
    }

    public void stop() {
        if (registered) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    /**
     * Returns 1.3 if any axis changed by more than 0.3 and 0 otherwise, so the caller's test
     * against 1.0 works as a yes or no. For example, deltas of (0, 2, 0) give 1.3.
     */
    public float calculateShakeForce(float deltaX, float deltaY, float deltaZ) {
        float force = 0f;
        if ((deltaX > 0.3f) || (deltaY > 0.3f) || (deltaZ > 0.3f)) {
            force = 1.3f;
        }
        return force;
    }

    public interface ShakeListener {
        void onStill();

        void onShake();
    }
}
