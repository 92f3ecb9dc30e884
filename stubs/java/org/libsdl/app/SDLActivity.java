// Stand-in for SDL's activity: loads the engine's libraries and shows a plain surface.
package org.libsdl.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;

public class SDLActivity extends Activity {

    protected String[] getLibraries() {
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String library : getLibraries()) {
            System.loadLibrary(library);
        }
        setContentView(new SurfaceView(this));
    }
}
