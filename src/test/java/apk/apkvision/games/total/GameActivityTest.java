/*
 * Drives the game screen under Robolectric: input routing with and without window focus, the
 * dialog shown when its data file is absent, and the hardware bridge's vibrator and light calls,
 * run end to end without a device.
 */
package apk.apkvision.games.total;

import static app.download.HardwareBridge.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.hardware.lights.*;
import android.os.*;
import android.view.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowInputDevice;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void gamepadInputReachesEngineOnlyWithFocus() throws Exception {
        // Puts a package into the files dir under the name the game reads, so setup finds data,
        // unlike in the dialog test below.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "914").toPath(), DownloadServer.packageBytes());
        var controller = Robolectric.buildActivity(GameActivity.class).setup().windowFocusChanged(true);
        GameActivity game = controller.get();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A);
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0.5f, -0.5f, 0);
        // The joystick source marks the move as stick input, so it goes through
        // dispatchGenericMotionEvent rather than being treated as touch.
        move.setSource(InputDevice.SOURCE_JOYSTICK);
        assertTrue(game.dispatchKeyEvent(down));
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A)));
        assertTrue(game.dispatchGenericMotionEvent(move));
        // A keyboard letter is not a gamepad button, so it is expected to go unconsumed even with
        // focus.
        assertFalse(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // Once focus is lost, the same button and stick events must both be refused.
        controller.windowFocusChanged(false);
        assertFalse(game.dispatchKeyEvent(down));
        assertFalse(game.dispatchGenericMotionEvent(move));
    }

    @Test
    public void missingDataShowsDialogThatCloses() {
        // No data file is written here, so setup leads to the dialog.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Idling the main looper runs posted work, so the dialog is showing before its button is
        // read; the second idle lets the click's handling run.
        shadowOf(Looper.getMainLooper()).idle();
        game.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void hardwareBridgeRunsLightAndVibratorPaths() {
        InputDevice device = ShadowInputDevice.makeInputDeviceNamed("pad");
        assertNotNull(sensorManager(device));
        // Robolectric gives devices no vibrator manager or lights: the system's and a made light stand in.
        VibratorManager vibrators = RuntimeEnvironment.getApplication().getSystemService(VibratorManager.class);
        // The return values are discarded; these calls only have to run without throwing.
        vibratorIds(vibrators);
        assertNotNull(vibrator(vibrators, 0));
        LightsManager lights = lightsManager(device);
        lightList(lights);
        Light light = lightOf(new Light(1, "rgb", 0, Light.LIGHT_TYPE_INPUT, Light.LIGHT_CAPABILITY_COLOR_RGB));
        assertTrue(isLightSupported(light));
        LightsRequest.Builder request = newLightsRequestBuilder();
        addLightState(request, light, buildLightState(setLightStateColor(newLightStateBuilder(), -1)));
        LightsManager.LightsSession session = openLightsSession(lights);
        requestLights(session, buildLightsRequest(request));
        closeLightsSession(session);
    }
}
