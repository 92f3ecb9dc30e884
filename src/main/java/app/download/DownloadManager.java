/*
 * Copies an HTTP response body into a file on a background thread, keeping progress in volatile
 * fields that the launcher's task reads from another thread. After each read that changes the
 * count, it posts that task through the launcher's handler, and it posts once more after setting
 * ended.
 */
package app.download;

import apk.apkvision.games.total.LauncherActivity;

import java.io.FileOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads into a file on its own thread, posting the launcher's task on progress. Interrupt cancels.
 */
public final class DownloadManager extends Thread {

    public final LauncherActivity launcher;
    public final String url;
    public final File file;

    public volatile long done;
    public volatile long total;
    public volatile long speed;
    public volatile boolean ended;
    public volatile boolean failed;

    public DownloadManager(LauncherActivity launcher, String url, File file) {
        this.launcher = launcher;
        this.url = url;
        this.file = file;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status outside 2xx becomes an IOException, which sets failed below; for example,
            // 404 / 100 = 4.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; !isInterrupted() && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Gives bytes per second since start, where the max stops a 0 ms elapsed time
                    // from dividing by zero; for example, 8192 bytes after 4 ms gives 2048000.
                    speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
                    if (done != launcher.lastProgress) {
                        launcher.lastProgress = done;
                        launcher.handler.post(launcher.task);
                    }
                }
            }
        } catch (IOException e) {
            failed = true;
        }
        // Set whether the loop finished, was interrupted or failed, and before the final post so
        // that post can see it.
        ended = true;
        launcher.handler.post(launcher.task);
    }
}
