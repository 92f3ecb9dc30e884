/*
 * Tests the launcher's download flow against a local server: success leading to the Play panel and
 * its three buttons, failure and retry, the service's ongoing notification, and how the key art
 * view scales its bitmap.
 */
package apk.apkvision.games.total;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import java.io.File;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    Application app = RuntimeEnvironment.getApplication();
    DownloadServer server;

    @After
    public void stop() {
        // The server binds download_url's port, so it has to be stopped after each test for the
        // next one to bind it again.
        if (server != null) server.server.stop(0);
    }

    static LauncherActivity waitFor(LauncherActivity launcher) throws Exception {
        // Pumps the main looper and sleeps until the loading panel hides, capped at 1000 rounds of
        // about 10 ms, which is roughly ten seconds plus idle time.
        for (int i = 0; i < 1000 && launcher.loadingView.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return launcher;
    }

    @Test
    public void downloadEndsOnPlayWhoseButtonsStartTheScreens() throws Exception {
        server = new DownloadServer(app.getString(R.string.download_url));
        LauncherActivity launcher = waitFor(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        long size = new File(app.getFilesDir(), "914").length();
        // The size text shows done over total bytes; after a complete download both equal the
        // file's length.
        assertEquals(size + " / " + size + " bytes", launcher.sizeText.getText().toString());
        // The launcher starts DownloadService and has stopped a service by the time loading ends.
        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNotNull(shadowOf(app).getNextStoppedService());
        int[] buttons = {R.id.playButton, R.id.savesButton, R.id.settingsButton};
        Class[] screens = {GameActivity.class, SavesActivity.class, SettingsActivity.class};
        // buttons[i] must open screens[i], since the two arrays are matched by index.
        for (int i = 0; i < 3; i++) {
            launcher.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(View.VISIBLE, launcher.mainView.getVisibility());
    }

    @Test
    public void failedDownloadShowsErrorAndRetryEndsOnPlay() throws Exception {
        // No server is running yet, so the first download fails.
        LauncherActivity launcher = waitFor(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        assertEquals(View.VISIBLE, launcher.errorView.getVisibility());
        server = new DownloadServer(app.getString(R.string.download_url));
        // A body that is not a package must end on the error panel and leave no file named 914.
        server.body = "not a package".getBytes();
        launcher.retryButton.performClick();
        assertEquals(View.VISIBLE, waitFor(launcher).errorView.getVisibility());
        assertFalse(new File(app.getFilesDir(), "914").exists());
        server.body = DownloadServer.packageBytes();
        launcher.retryButton.performClick();
        assertEquals(View.VISIBLE, waitFor(launcher).mainView.getVisibility());
    }

    @Test
    public void serviceShowsOngoingNotification() {
        // startCommand(0, 1) passes no flags and start id 1.
        var service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        assertTrue((shadowOf(service.get()).getLastForegroundNotification().flags & Notification.FLAG_ONGOING_EVENT) != 0);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        service.destroy();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void keyArtCoversAndCentres() {
        KeyArtView view = new KeyArtView(app, null);
        view.setArt(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        view.layout(0, 0, 200, 200);
        float[] values = new float[9];
        view.matrix.getValues(values);
        // A 100x50 bitmap in a 200x200 view scales by max(200/100, 200/50) = 4 to 400x200, so it
        // covers the view, and shifts x by (200 - 400) / 2 = -100 to centre it; y needs no shift.
        assertArrayEquals(new float[] {4, 0, -100, 0, 4, 0, 0, 0, 1}, values, 0);
    }
}
