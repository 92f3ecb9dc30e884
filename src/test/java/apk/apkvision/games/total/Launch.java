/*
 * Runs the launcher against a local download server, waits for loading to end, stops the server,
 * and prints the panel shown and the four status texts instead of asserting.
 */
package apk.apkvision.games.total;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * The start (see README): the server stand-in, then the launcher until Play or its error.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        DownloadServer server = new DownloadServer(RuntimeEnvironment.getApplication().getString(R.string.download_url));
        LauncherActivity launcher = LauncherTest.waitFor(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        server.server.stop(0);
        // Checks Play first, then error; if neither is visible, the loading panel is still up
        // after the wait ran out.
        System.out.println("panel: " + (launcher.mainView.getVisibility() == View.VISIBLE ? "Play"
                : launcher.errorView.getVisibility() == View.VISIBLE ? "error" : "loading"));
        System.out.println("status: " + launcher.statusText.getText() + "\ndetail: " + launcher.detailText.getText()
                + "\npercent: " + launcher.percentText.getText() + "\nsize: " + launcher.sizeText.getText());
    }
}
