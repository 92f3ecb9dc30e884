package app.download;

import android.view.View;

import apk.apkvision.games.total.SavesActivity;
import apk.apkvision.games.util.NativeLoader2;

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
    public final native void onClick(View v);
}
