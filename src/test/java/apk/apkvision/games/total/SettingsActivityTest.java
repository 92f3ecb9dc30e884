/*
 * Checks that the settings screen's spinner choices are written to the settings file on pause and
 * read back by a new screen, and how the store parses, keeps and rewrites its lines.
 */
package apk.apkvision.games.total;

import static org.junit.Assert.*;

import android.widget.Spinner;

import app.download.SettingsStore;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    static int[] choose(SettingsActivity activity, int[] chosen) {
        int[] shown = new int[5];
        for (int i = 0; i < 5; i++) {
            // Labels and spinners alternate in the layout, so spinner i is child 2i+1.
            Spinner spinner = (Spinner) activity.layout.getChildAt(2 * i + 1);
            shown[i] = spinner.getSelectedItemPosition();
            // Calls the listener directly with the chosen position; the returned array holds the
            // positions shown before any change.
            if (chosen != null) spinner.getOnItemSelectedListener().onItemSelected(spinner, null, chosen[i], 0);
        }
        return shown;
    }

    @Test
    public void choicesRoundTripThroughTheFile() throws Exception {
        var controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertArrayEquals(new int[] {4, 1, 0, 0, 0}, choose(controller.get(), new int[] {2, 0, 3, 1, 2}));
        controller.pause();
        assertEquals("scale=75\nfps=30\nantialiasing=8\nsharpening=1\nshader=2\n",
                new String(Files.readAllBytes(controller.get().settings.file.toPath())));
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertArrayEquals(new int[] {2, 0, 3, 1, 2}, choose(again, null));
    }

    @Test
    public void storeReadsLinesAndFallsBack() throws Exception {
        // The activity is built but not set up, and serves only as the store's context.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).get();
        Files.write(new SettingsStore(activity).file.toPath(), "a=1\n923 a=5\nno separator\n=7\nb=x\nc=true\na=2\n".getBytes());
        SettingsStore store = new SettingsStore(activity);
        // Of the two "a" lines, the later value, 2, wins; b holds x, which is not an int, so the
        // default comes back.
        assertEquals(2, store.getInt("a", 0));
        assertEquals(-1, store.getInt("b", -1));
        assertTrue(store.getBoolean("c", false));
        assertTrue(store.getBoolean("b", true));
        store.putInt("d", 9);
        store.putBoolean("c", false);
        // Rewriting keeps only the well-formed keys, each once, in first-seen order, with new keys
        // after them.
        assertEquals("a=2\nb=x\nc=false\nd=9\n", new String(Files.readAllBytes(store.file.toPath())));
        assertFalse(new SettingsStore(activity).getBoolean("c", true));
    }
}
