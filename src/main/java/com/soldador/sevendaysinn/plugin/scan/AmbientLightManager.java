/*
 * Registers with the default light sensor in start() and unregisters in stop(). Each reading is
 * checked against two thresholds, and the torch is switched through the activity's CameraManager;
 * a reading is ignored while that manager is null.
 */
package com.soldador.sevendaysinn.plugin.scan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns the torch on while the light sensor reads dark, and off again when it is bright.
 */
final class AmbientLightManager implements SensorEventListener {
    /**
     * Readings between 45 and 450 lux change nothing, so a light level near one threshold does not
     * flip the torch back and forth; for example, 100 lux keeps whatever state was last set.
     */
    private static final float TOO_DARK_LUX = 45.0f;
    private static final float BRIGHT_ENOUGH_LUX = 450.0f;

    private final CaptureActivity activity;
    private Sensor lightSensor;

    AmbientLightManager(CaptureActivity activity) {
        this.activity = activity;
    }

    void start() {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // On a device without a light sensor, lightSensor stays null, so start registers nothing
        // and stop does nothing.
        lightSensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) : null;
        if (lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    void stop() {
        if (lightSensor != null) {
            SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            sensorManager.unregisterListener(this);
            lightSensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        CameraManager cameraManager = activity.getCameraManager();
        if (cameraManager == null) {
            return;
        }
        // For a light sensor, values[0] is the illuminance in lux.
        float lux = event.values[0];
        if (lux <= TOO_DARK_LUX) {
            cameraManager.setTorch(true);
        } else if (lux >= BRIGHT_ENOUGH_LUX) {
            cameraManager.setTorch(false);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
