package app.download;

import android.content.Intent;

import apk.apkvision.games.total.DownloadService;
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
    public final void run() {
        DownloadManager download = activity.updater;
        int percent = download.total > 0 ? (int) (download.done * 100 / download.total) : 0;
        activity.progressBar.setProgress(percent);
        activity.percentText.setText(percent + "%");
        activity.speedText.setText(download.speed / 1024 + " KB/s");
        activity.sizeText.setText(download.done + " / " + download.total + " bytes");
        activity.timeText.setText(download.speed > 0 && download.total > 0 ? (download.total - download.done) / download.speed + " s" : "");
        if (!download.ended || !activity.downloading) {
            return;
        }
        activity.downloading = false;
        activity.stopService(new Intent(activity, DownloadService.class));
        if (!download.failed && LauncherActivity.isValidApk(download.file)) {
            activity.showReady();
        } else {
            download.file.delete();
            activity.showError();
        }
    }

}
