package app.download;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import apk.apkvision.games.total.GameActivity;
import apk.apkvision.games.util.NativeLoader2;

/**
 * Keeps the owning activity and data loaded once per class; post is a native method, bound when
 * the class loads.
 */
public final class GameBridge {
    public static byte[] keyBytes;
    public static long[] table;

    public final GameActivity activity;
    /**
     * volatile so a write from one thread is seen by others without locking.
     */
    public volatile boolean ready;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        NativeLoader2.registerNatives(22,GameBridge.class);
        keyBytes = NativeLoader2.string(921).getBytes();
        table = new long[] {0, 405798912, 265879552, 34078720};
    }
    public GameBridge(GameActivity gameActivity) {
        activity = gameActivity;
    }

    public final void post(String title,String message,Runnable r) {
        mainHandler.post(() -> activity.dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> r.run())
                .show());
    }
}
