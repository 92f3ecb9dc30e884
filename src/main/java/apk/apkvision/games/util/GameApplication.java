package apk.apkvision.games.util;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public class GameApplication extends Application {

    public static final String CHANNEL = "download";

    static {
        // Natives are registered when the class loads, before the system calls onCreate.
        NativeLoader2.registerNatives(33,GameApplication.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW));
    }
}
