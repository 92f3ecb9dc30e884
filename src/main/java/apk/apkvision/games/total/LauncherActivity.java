package apk.apkvision.games.total;

import app.download.DownloadManager;
import app.download.LauncherTask;
import app.download.WebBannerController;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import apk.apkvision.games.util.NativeLoader;
import apk.apkvision.games.util.NativeLoader2;

import java.io.File;

public class LauncherActivity extends Activity {

    public static String appTag;

    public View loadingView;
    public View contentView;
    public ProgressBar progressBar;
    public TextView statusText;
    public TextView detailText;
    public DownloadManager updater;
    public boolean downloading;
    public View mainView;
    public WebBannerController installer;
    /**
     * Main-looper handler, so posted tasks such as task run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());



    public View errorView;
    public TextView percentText;
    public TextView speedText;
    public TextView sizeText;
    public TextView timeText;

    public Button retryButton;

    public Button playButton;

    public String savePath = NativeLoader2.string(914);

    /**
     * Created at field initialization, so a single task instance is reused for every post.
     */
    public final LauncherTask task = new LauncherTask(this);

    /**
     * Starts at -1, below any real byte count, so the first real report always differs from it.
     * volatile for reads across threads.
     */
    public volatile long lastProgress = -1;

    static {
        NativeLoader2.registerNatives(37,LauncherActivity.class);
        // lookup triggers NativeLoader's class initialization, so the native library must be
        // loadable when this class initializes.
        appTag = NativeLoader.lookup(2);
    }

    public final native void showError();

    public final native void showReady();

    @Override
    public final native void onResume();

    @Override
    public final native void onPause();

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onDestroy();

    public final native void startDownload(); 

    @Override
    public final native void onWindowFocusChanged(boolean focused);

    public static native long fileSize(File file);

    public static native boolean isValidApk(File file);
    
}
