package apk.apkvision.games.util;

import android.app.Application;

public class GameApplication extends Application {

    static {
        // Natives are registered when the class loads, before the system calls onCreate.
        NativeLoader2.registerNatives(33,GameApplication.class);
    }

    @Override
    public native void onCreate();
}
