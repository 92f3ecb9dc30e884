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

    public static native SensorManager sensorManager(InputDevice device);

    /**
     * Pair each opened session with closeLightsSession. requestLights needs a session that is
     * still open.
     */
    public static native LightsManager.LightsSession openLightsSession(LightsManager manager);

    public static native boolean isLightSupported(Light light);

    public static native void requestLights(LightsManager.LightsSession session,LightsRequest request);

    public static native void closeLightsSession(LightsManager.LightsSession session);

    /**
     * slotId should be one of the ids returned by vibratorIds for the same manager.
     */
    public static native Vibrator vibrator(VibratorManager vibratorManager,int slotId);

    /**
     * Takes Object, so elements of the raw List from lightList can be passed without a cast.
     */
    public static native Light lightOf(Object o);

    public static native LightState.Builder setLightStateColor(LightState.Builder builder,int color);

    /**
     * Build order: newLightStateBuilder, setLightStateColor, buildLightState, then
     * newLightsRequestBuilder, addLightState, buildLightsRequest, requestLights.
     */
    public static native LightState.Builder newLightStateBuilder();

    public static native LightState buildLightState(LightState.Builder builder);

    public static native LightsManager lightsManager(InputDevice device);

    public static native LightsRequest.Builder newLightsRequestBuilder();

    public static native void addLightState(LightsRequest.Builder builder,Light light,LightState state);

    public static native LightsRequest buildLightsRequest(LightsRequest.Builder builder);

    public static native VibratorManager vibratorManager(InputDevice device);

    public static native int[] vibratorIds(VibratorManager vibManager);

    public static native List lightList(LightsManager manager);

    static {
        NativeLoader2.registerNatives(28,HardwareBridge.class);
    }

}
