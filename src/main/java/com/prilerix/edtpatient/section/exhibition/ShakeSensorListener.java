/*
 * Turns accelerometer samples into onShake and onStill calls on the detector's listener, reading
 * and updating the detector's last values and timer on each sample.
 */
package com.prilerix.edtpatient.section.exhibition;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.Calendar;

class ShakeSensorListener implements SensorEventListener {
    final ShakeDetector detector;

    ShakeSensorListener(ShakeDetector detector){
        this.detector = detector;
    }
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Readings are cut to whole numbers, so every nonzero delta is at least 1 and passes
            // the 0.3 test. The first sample is compared with the initial zeros.
            float x = (int) sensorEvent.values[0];
            float y = (int) sensorEvent.values[1];
            float z = (int) sensorEvent.values[2];
            Calendar cal = Calendar.getInstance();
            long now = cal.getTimeInMillis() / 1000;
            int sec = cal.get(Calendar.SECOND);


            float force = 0;
            float deltaX = Math.abs(detector.lastX - x);
            float deltaY = Math.abs(detector.lastY - y);
            float deltaZ = Math.abs(detector.lastZ - z);

            force = detector.calculateShakeForce(deltaX, deltaY, deltaZ);

            // restart the interval timer on the first sample
            if (detector.firstSample == true) {
                detector.lastEventTime = now;
                detector.firstSample = false;
            }

            // A shake is reported on every qualifying sample and restarts the timer. Stillness is
            // reported only after more than minInterval seconds have passed since the last report,
            // for example 61 seconds with the default of 60, and then the timer restarts.
            if (force > 1.0f) {
                detector.lastEventTime = now;
                detector.listener.onShake();
            } else {
                if (force <= 1.0f) {
                    if (now - detector.lastEventTime > detector.minInterval) { //现在的时间-上次
                        detector.lastEventTime = now;
                        detector.listener.onStill();
                    }
                }
            }
            detector.lastX = x;
            detector.lastY = y;
            detector.lastZ = z;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
