package app.download;

import apk.apkvision.games.total.LauncherActivity;
import apk.apkvision.games.util.NativeLoader2;

/**
 * A Runnable holding its launcher, so it can be posted to the launcher's main-thread handler.
 */
public final class LauncherTask implements Runnable {

    public final LauncherActivity activity;

    static {
        NativeLoader2.registerNatives(27,LauncherTask.class);
    }

    public LauncherTask(LauncherActivity launcher) {

        this.activity = launcher;
    }

    @Override
    public final native void run();

}
