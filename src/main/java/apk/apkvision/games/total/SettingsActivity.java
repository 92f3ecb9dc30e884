package apk.apkvision.games.total;

import app.download.SettingsStore;

import android.app.Activity;
import android.os.Bundle;

import apk.apkvision.games.util.NativeLoader2;

public class SettingsActivity extends Activity {

    public int[] currentValues;

    public SettingsStore settings;

    /**
     * Option tables. applyValues takes indexes into these arrays, not the values themselves. For
     * example, index 2 of aaOptions is 4.
     */
    public static int[] percentOptions = new int[] {50, 60, 75, 90, 100};

    public static int[] fpsOptions = new int[] {30, 60};

    public static int[] aaOptions = new int[] {0, 2, 4, 8, 16};

    static {
        NativeLoader2.registerNatives(39,SettingsActivity.class);
    }

    /**
     * Static initializers run in source order, so this runs after registration. It holds 14
     * entries.
     */
    public static String[] labels = new String[] {NativeLoader2.string(930), NativeLoader2.string(931), NativeLoader2.string(932), NativeLoader2.string(933), NativeLoader2.string(934), NativeLoader2.string(935), NativeLoader2.string(936), NativeLoader2.string(937), NativeLoader2.string(938), NativeLoader2.string(939), NativeLoader2.string(940), NativeLoader2.string(941), NativeLoader2.string(928), NativeLoader2.string(929)};

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    public final native void addSpinner(int index,int[] values,String label,int currentValue);

    @Override
    public final native void onPause();

    public final native void applyValues(int scaleIndex,int targetFpsIndex,int antialiasingIndex,int sharpeningIndex,int shaderIndex);

    public final native void saveSettings();

    @Override
    public final native void onWindowFocusChanged(boolean focused);
    
}
