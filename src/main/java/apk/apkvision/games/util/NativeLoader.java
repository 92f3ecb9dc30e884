package apk.apkvision.games.util;

import android.content.Context;

public final class NativeLoader {

    /**
     * Private constructor: only the static members are used.
     */
    private NativeLoader() {
    }

    static {
        // Runs once, on first use of this class, so the library is loaded before isSupported or
        // lookup can run.
        System.loadLibrary(NativeLoader2.string(924));
    }

    public static native boolean isSupported(Context context);

    public static native String lookup(int i);

}
