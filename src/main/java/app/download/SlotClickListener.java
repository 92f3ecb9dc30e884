package app.download;

import android.view.View;
import android.widget.Toast;

import apk.apkvision.games.total.GameActivity;

import apk.apkvision.games.total.SavesActivity;
import apk.apkvision.games.util.NativeLoader2;

import java.io.File;

public final class SlotClickListener implements View.OnClickListener {

    public final int slot;

    public final SavesActivity activity;

    static {
        NativeLoader2.registerNatives(31,SlotClickListener.class);
    }

    /**
     * Same slot binding as SaveClickListener, but without a file.
     */
    public SlotClickListener(SavesActivity savesActivity, int i) {
        this.slot = i;
        this.activity = savesActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (slot) {
            case 0:
                if (!GameActivity.hasSaveFile(activity.savesDir)) {
                    Toast.makeText(activity, "Nothing to back up", Toast.LENGTH_SHORT).show();
                    return;
                }
                SavesActivity.copyFile(activity.savesDir, new File(activity.backupDir, String.valueOf(System.currentTimeMillis())));
                activity.refreshList();
                break;
            case 1:
                activity.finish();
                break;
        }
    }
}
