/*
 * Exercises the saves screen through its own buttons: backing up the save folder, listing backups
 * newest first, restoring and deleting one, closing, and the message shown when there is nothing
 * to back up.
 */
package apk.apkvision.games.total;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavesActivityTest {
    SavesActivity saves = Robolectric.buildActivity(SavesActivity.class).setup().get();

    /**
     * A negative row means the bar two levels above the list, whose child 0 backs up and child 1
     * closes; otherwise row is a backup entry whose child 0 is its label, child 1 restores and
     * child 2 deletes.
     */
    void click(int row, int child) {
        ((ViewGroup) (row < 0 ? saves.list.getParent().getParent() : saves.list.getChildAt(row))).getChildAt(child).performClick();
    }

    static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
    }

    @Test
    public void backUpRestoreAndDeleteThroughTheButtons() throws Exception {
        File save = new File(saves.savesDir, "slot/1.sav");
        write(save, "first");
        write(new File(saves.savesDir, "slot/2.sav"), "second!");
        click(-1, 0);
        // The pause lets the second backup's name differ from the first.
        Thread.sleep(5);
        click(-1, 0);
        File newer = (File) saves.listBackups().get(0);
        File older = (File) saves.listBackups().get(1);
        assertTrue(newer.getName().compareTo(older.getName()) > 0);
        // Row 1 is the older backup; its 12 bytes are "first" (5) plus "second!" (7).
        assertTrue(((TextView) ((ViewGroup) saves.list.getChildAt(1)).getChildAt(0)).getText().toString().endsWith(" 12 bytes"));
        write(save, "changed");
        write(new File(saves.savesDir, "slot/3.sav"), "new");
        // Restoring the older backup must bring back the old contents and remove a file made after
        // it.
        click(1, 1);
        assertEquals("first", new String(Files.readAllBytes(save.toPath())));
        assertFalse(new File(saves.savesDir, "slot/3.sav").exists());
        click(0, 2);
        assertFalse(newer.exists());
        assertEquals(1, saves.list.getChildCount());
        click(-1, 1);
        assertTrue(saves.isFinishing());
    }

    @Test
    public void backUpWithoutSavesShowsMessage() {
        click(-1, 0);
        assertEquals("Nothing to back up", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saves.listBackups().size());
    }
}
