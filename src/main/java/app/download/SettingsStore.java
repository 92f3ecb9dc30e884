package app.download;

import apk.apkvision.games.total.SettingsActivity;
import apk.apkvision.games.util.NativeLoader2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedHashMap;

public final class SettingsStore {
    public final LinkedHashMap values = new LinkedHashMap();
    public final File file;

    static {
        NativeLoader2.registerNatives(23,SettingsStore.class);
    }
    /**
     * Prefers external app storage and falls back to internal storage when external storage is
     * unavailable (null).
     */
    public SettingsStore(SettingsActivity activity) {
        File dir = activity.getExternalFilesDir(null);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        this.file = new File(dir, NativeLoader2.string(922));
        this.values.clear();
        // Reads key=value lines into values.
        try {
            BufferedReader reader = new BufferedReader(new FileReader(this.file));
            try {
                while (true) {
                    String line = reader.readLine();
                    // End of file: the constructor returns here, with values kept in file order.
                    if (line == null) {
                        return;
                    }
                    // A missing '=' (-1) or one at index 0 (empty key) skips the
                    // line.
                    int separator = line.indexOf('=');
                    if (separator > 0 && !line.trim().startsWith(NativeLoader2.string(923))) {
                        // A later duplicate key overwrites the earlier value but keeps the key's
                        // first position in the map.
                        this.values.put(line.substring(0, separator).trim(), line.substring(separator + 1).trim());
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException ignored) {
        }
    }

    public final int getInt(String key,int fallback) {
        try {
            return Integer.parseInt((String) values.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public final void putInt(String key, int value) {
        values.put(key, String.valueOf(value));
        save();
    }

    public final boolean getBoolean(String key, boolean fallback) {
        Object value = values.get(key);
        return "true".equals(value) || "false".equals(value) ? "true".equals(value) : fallback;
    }

    public final void putBoolean(String key, boolean value) {
        values.put(key, String.valueOf(value));
        save();
    }

    public final void save() {
        try (PrintWriter writer = new PrintWriter(file)) {
            values.forEach((key, value) -> writer.println(key + "=" + value));
        } catch (IOException ignored) {
        }
    }

}
