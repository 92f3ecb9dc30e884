package app.download;

import android.content.Intent;
import android.view.View;

import apk.apkvision.games.total.GameActivity;

import apk.apkvision.games.total.LauncherActivity;
import apk.apkvision.games.total.SavesActivity;
import apk.apkvision.games.total.SettingsActivity;
import apk.apkvision.games.util.NativeLoader2;

public final class LauncherClickListener implements View.OnClickListener {

    public final int slot;

    public final LauncherActivity launcher;

    static {
        NativeLoader2.registerNatives(25,LauncherClickListener.class);
    }

    /**
     * Both fields are final, so each listener stays bound to one launcher and one slot.
     */
    public LauncherClickListener(LauncherActivity activity, int i) {
        this.slot = i;
        this.launcher = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (slot) {
            case 0:
                launcher.startDownload();
                break;
            case 1:
                launcher.startActivity(new Intent(launcher, GameActivity.class));
                break;
            case 2:
                launcher.startActivity(new Intent(launcher, SavesActivity.class));
                break;
            case 3:
                launcher.startActivity(new Intent(launcher, SettingsActivity.class));
                break;
        }
    }

}
