package apk.apkvision.games.total;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import apk.apkvision.games.util.GameApplication;
import apk.apkvision.games.util.NativeLoader2;

public class DownloadService extends Service{

    /**
     * Static, so the count is shared by all service instances for the life of the process.
     */
    public static int startCount = 0;

    public NotificationManager notificationManager;

    /**
     * A main-looper handler lets work from other threads reach the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    static {
        NativeLoader2.registerNatives(34,DownloadService.class);
    }

    public final Notification buildNotification() {
        return new Notification.Builder(this, GameApplication.CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("Downloading game data")
                .setOngoing(true)
                .build();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent,int flags,int startId) {
        updateStartCount(this);
        startForeground(1, buildNotification());
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    public static void updateStartCount(DownloadService service) {
        startCount++;
    }
    
}
