package apk.apkvision.games.total;

import app.download.SettingsStore;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import apk.apkvision.games.util.NativeLoader2;

import java.util.Arrays;

public class SettingsActivity extends Activity {

    public int[] currentValues;

    public SettingsStore settings;

    public static String[] keys = new String[] {"scale", "fps", "antialiasing", "sharpening", "shader"};

    public LinearLayout layout;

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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new SettingsStore(this);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        // Sharpening and shader are stored as indexes, so their options are the indexes.
        int[][] options = {percentOptions, fpsOptions, aaOptions, {0, 1, 2, 3, 4}, {0, 1, 2, 3}};
        int[] defaults = {100, 60, 0, 0, 0};
        currentValues = new int[options.length];
        for (int i = 0; i < options.length; i++) {
            currentValues[i] = Math.max(0, Arrays.binarySearch(options[i], settings.getInt(keys[i], defaults[i])));
            addSpinner(i, options[i], labels[i], currentValues[i]);
        }
    }

    public final void addSpinner(int index,int[] values,String label,int currentValue) {
        TextView labelView = new TextView(this);
        labelView.setText(label);
        layout.addView(labelView);
        Spinner spinner = new Spinner(this);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Arrays.stream(values).boxed().toArray()));
        spinner.setSelection(currentValue);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currentValues[index] = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        layout.addView(spinner);
    }

    @Override
    public final void onPause() {
        super.onPause();
        saveSettings();
    }

    public final void applyValues(int scaleIndex,int targetFpsIndex,int antialiasingIndex,int sharpeningIndex,int shaderIndex) {
        settings.putInt(keys[0], percentOptions[scaleIndex]);
        settings.putInt(keys[1], fpsOptions[targetFpsIndex]);
        settings.putInt(keys[2], aaOptions[antialiasingIndex]);
        settings.putInt(keys[3], sharpeningIndex);
        settings.putInt(keys[4], shaderIndex);
    }

    public final void saveSettings() {
        applyValues(currentValues[0], currentValues[1], currentValues[2], currentValues[3], currentValues[4]);
    }

    @Override
    public final void onWindowFocusChanged(boolean focused) {
        super.onWindowFocusChanged(focused);
        if (focused) {
            LauncherActivity.fitWindow(this);
        }
    }
    
}
