package apk.apkvision.games.total;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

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

    public final native Notification buildNotification();

    @Override
    public final native IBinder onBind(Intent intent);

    @Override
    public final native int onStartCommand(Intent intent,int flags,int startId);

    @Override
    public final native void onDestroy();

    public static native void updateStartCount(DownloadService service);
    
}
