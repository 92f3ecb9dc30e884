package apk.apkvision.games.total;

import app.download.DownloadManager;
import app.download.LauncherClickListener;
import app.download.LauncherLayoutTask;
import app.download.LauncherTask;
import app.download.WebBannerController;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import apk.apkvision.games.util.NativeLoader;
import apk.apkvision.games.util.NativeLoader2;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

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

    public final void showError() {
        show(errorView);
        statusText.setText(updater == null ? "Not supported" : "Download failed");
    }

    public final void showReady() {
        show(mainView);
        statusText.setText("Ready");
        detailText.setText(fileSize(new File(getFilesDir(), savePath)) + " bytes");
    }

    public final void show(View panel) {
        loadingView.setVisibility(panel == loadingView ? View.VISIBLE : View.GONE);
        errorView.setVisibility(panel == errorView ? View.VISIBLE : View.GONE);
        mainView.setVisibility(panel == mainView ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (downloading) {
            handler.post(task);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        handler.removeCallbacks(task);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        contentView = findViewById(R.id.contentView);
        loadingView = findViewById(R.id.loadingView);
        errorView = findViewById(R.id.errorView);
        mainView = findViewById(R.id.mainView);
        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.statusText);
        detailText = findViewById(R.id.detailText);
        percentText = findViewById(R.id.percentText);
        speedText = findViewById(R.id.speedText);
        sizeText = findViewById(R.id.sizeText);
        timeText = findViewById(R.id.timeText);
        retryButton = findViewById(R.id.retryButton);
        playButton = findViewById(R.id.playButton);
        retryButton.setOnClickListener(new LauncherClickListener(this, 0));
        playButton.setOnClickListener(new LauncherClickListener(this, 1));
        findViewById(R.id.savesButton).setOnClickListener(new LauncherClickListener(this, 2));
        findViewById(R.id.settingsButton).setOnClickListener(new LauncherClickListener(this, 3));
        ((KeyArtView) findViewById(R.id.keyArt)).setArt(BitmapFactory.decodeResource(getResources(), R.drawable.key_art));
        if (!NativeLoader.isSupported(this)) {
            showError();
        } else if (isValidApk(new File(getFilesDir(), savePath))) {
            showReady();
        } else {
            startDownload();
        }
    }

    @Override
    public final void onDestroy() {
        if (updater != null) {
            updater.interrupt();
        }
        stopService(new Intent(this, DownloadService.class));
        super.onDestroy();
    }

    public final void startDownload() {
        downloading = true;
        lastProgress = -1;
        show(loadingView);
        statusText.setText("Downloading");
        startService(new Intent(this, DownloadService.class));
        updater = new DownloadManager(this, getString(R.string.download_url), new File(getFilesDir(), savePath));
        updater.start();
    }

    @Override
    public final void onWindowFocusChanged(boolean focused) {
        super.onWindowFocusChanged(focused);
        if (focused) {
            fitWindow(this);
        }
    }

    /**
     * Hides the system bars, then lays the content out inside the window's insets.
     */
    public static void fitWindow(Activity activity) {
        Window window = activity.getWindow();
        if (GameActivity.isApi30Plus) {
            window.getInsetsController().hide(WindowInsets.Type.systemBars());
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        View view = ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
        WindowInsets insets = view.getRootWindowInsets();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        if (insets != null) {
            Insets i = insets.getSystemWindowInsets();
            params.setMargins(i.left, i.top, i.right, i.bottom);
        }
        LauncherActivity launcher = activity instanceof LauncherActivity ? (LauncherActivity) activity : null;
        view.post(new LauncherLayoutTask(launcher, view, params, view.getLayoutParams()));
    }

    public static long fileSize(File file) {
        return file.length();
    }

    public static boolean isValidApk(File file) {
        try (ZipFile zip = new ZipFile(file)) {
            return zip.getEntry("AndroidManifest.xml") != null;
        } catch (IOException e) {
            return false;
        }
    }
    
}
