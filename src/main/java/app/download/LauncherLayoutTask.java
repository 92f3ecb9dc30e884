package app.download;

import android.view.View;
import android.view.ViewGroup;

import apk.apkvision.games.total.LauncherActivity;
import apk.apkvision.games.util.NativeLoader2;

public final class LauncherLayoutTask implements Runnable {

    public final LauncherActivity activity;

    public final View view;

    public final ViewGroup.LayoutParams params;

    public final ViewGroup.LayoutParams originalParams;

    static {
        NativeLoader2.registerNatives(26,LauncherLayoutTask.class);
    }

    /**
     * params and originalParams have the same type, so
     * the compiler cannot catch a swap at a call site.
     */
    public LauncherLayoutTask(LauncherActivity launcher, View view, ViewGroup.LayoutParams params, ViewGroup.LayoutParams originalParams) {

        this.activity = launcher;
        this.view = view;
        this.params = params;
        this.originalParams = originalParams;
    }

    @Override
    public final void run() {
        view.setLayoutParams(params);
    }
}
