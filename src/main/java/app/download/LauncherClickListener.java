package app.download;

import android.view.View;

import apk.apkvision.games.total.LauncherActivity;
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
    public final native void onClick(View v);

}
