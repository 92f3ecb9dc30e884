package app.download;

import apk.apkvision.games.util.NativeLoader2;

import java.io.File;
import java.io.FileFilter;

public final class NumberedFileFilter implements FileFilter {

    public final int number;

    static {
        NativeLoader2.registerNatives(29,NumberedFileFilter.class);
    }

    /**
     * The number is fixed at construction, so one filter instance serves a single number.
     */
    public NumberedFileFilter(int i) {
        this.number = i;
    }


    @Override
    public final boolean accept(File file) {
        return file.isDirectory() && file.getName().matches("[0-9]{1,18}");
    }

}
