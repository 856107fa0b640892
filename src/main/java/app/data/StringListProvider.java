/*
 * Supplies a string list from AssetDataLoader without needing an Application. create always
 * returns the single instance held by InstanceHolder, which the JVM builds when that holder class
 * first loads. get rejects a null list through Preconditions.
 */
package app.data;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.ArrayList;

public final class StringListProvider implements Provider<ArrayList<String>> {



    public static StringListProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static ArrayList<String> getList() {
        ArrayList<String> list = AssetDataLoader.INSTANCE.getList();
        Preconditions.checkNotNullFromProvides(list);
        return list;
    }

    @Override
    public ArrayList<String> get() {
        return getList();
    }

    public static final class InstanceHolder {
        private static final StringListProvider INSTANCE = new StringListProvider();

        private InstanceHolder() {}
    }
}
