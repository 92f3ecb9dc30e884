package app.download;

import apk.apkvision.games.util.NativeLoader2;

import java.io.File;
import java.util.Comparator;

public final class IndexComparator implements Comparator {

    public final int order;

    static {
        NativeLoader2.registerNatives(32,IndexComparator.class);
    }

    /**
     * The order is fixed at construction, so each wanted order needs its own instance.
     */
    public IndexComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        return Long.compare(Long.parseLong(((File) obj2).getName()), Long.parseLong(((File) obj1).getName()));
    }

}
