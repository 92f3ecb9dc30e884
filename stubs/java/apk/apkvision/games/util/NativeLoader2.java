// Stand-in for the protection runtime. Nothing is left to bind, and a hidden string stays hidden:
// string(i) is only its index as text.
package apk.apkvision.games.util;

public final class NativeLoader2 {

    public static void registerNatives(int i, Class c) {
    }

    public static String string(int i) {
        return String.valueOf(i);
    }
}
