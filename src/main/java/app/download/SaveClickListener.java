package app.download;

import android.view.View;

import apk.apkvision.games.total.SavesActivity;
import apk.apkvision.games.util.NativeLoader2;

import java.io.File;

public final class SaveClickListener implements View.OnClickListener {

    public final int slot;

    public final SavesActivity activity;

    public final File file;

    static {
        NativeLoader2.registerNatives(30,SaveClickListener.class);
    }

    /**
     * Binds a slot to its save file. createRow takes two of these, one for the restore click and
     * one for the delete click.
     */
    public SaveClickListener(SavesActivity savesActivity, File f, int i) {
        this.slot = i;
        this.activity = savesActivity;
        this.file = f;
    }

    @Override
    public final void onClick(View v) {
        switch (slot) {
            case 0:
                SavesActivity.deleteRecursive(activity.savesDir);
                SavesActivity.copyFile(file, activity.savesDir);
                break;
            case 1:
                SavesActivity.deleteRecursive(file);
                activity.refreshList();
                break;
        }
    }
}
