package app.download;

import android.hardware.SensorManager;
import android.hardware.lights.Light;
import android.hardware.lights.LightState;
import android.hardware.lights.LightsManager;
import android.hardware.lights.LightsRequest;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.InputDevice;

import apk.apkvision.games.util.NativeLoader2;

import java.util.List;

/**
 * Abstract with only static members, so it is never instantiated. It groups input-device sensor,
 * light and vibrator calls.
 */
public abstract class HardwareBridge {

    public static SensorManager sensorManager(InputDevice device) {
        return device.getSensorManager();
    }

    /**
     * Pair each opened session with closeLightsSession. requestLights needs a session that is
     * still open.
     */
    public static LightsManager.LightsSession openLightsSession(LightsManager manager) {
        return manager.openSession();
    }

    public static boolean isLightSupported(Light light) {
        return light.hasRgbControl();
    }

    public static void requestLights(LightsManager.LightsSession session,LightsRequest request) {
        session.requestLights(request);
    }

    public static void closeLightsSession(LightsManager.LightsSession session) {
        session.close();
    }

    /**
     * slotId should be one of the ids returned by vibratorIds for the same manager.
     */
    public static Vibrator vibrator(VibratorManager vibratorManager,int slotId) {
        return vibratorManager.getVibrator(slotId);
    }

    /**
     * Takes Object, so elements of the raw List from lightList can be passed without a cast.
     */
    public static Light lightOf(Object o) {
        return (Light) o;
    }

    public static LightState.Builder setLightStateColor(LightState.Builder builder,int color) {
        return builder.setColor(color);
    }

    /**
     * Build order: newLightStateBuilder, setLightStateColor, buildLightState, then
     * newLightsRequestBuilder, addLightState, buildLightsRequest, requestLights.
     */
    public static LightState.Builder newLightStateBuilder() {
        return new LightState.Builder();
    }

    public static LightState buildLightState(LightState.Builder builder) {
        return builder.build();
    }

    public static LightsManager lightsManager(InputDevice device) {
        return device.getLightsManager();
    }

    public static LightsRequest.Builder newLightsRequestBuilder() {
        return new LightsRequest.Builder();
    }

    public static void addLightState(LightsRequest.Builder builder,Light light,LightState state) {
        builder.addLight(light, state);
    }

    public static LightsRequest buildLightsRequest(LightsRequest.Builder builder) {
        return builder.build();
    }

    public static VibratorManager vibratorManager(InputDevice device) {
        return device.getVibratorManager();
    }

    public static int[] vibratorIds(VibratorManager vibManager) {
        return vibManager.getVibratorIds();
    }

    public static List lightList(LightsManager manager) {
        return manager.getLights();
    }

    static {
        NativeLoader2.registerNatives(28,HardwareBridge.class);
    }

}
