package app.data;

import android.app.Application;

import java.util.ArrayList;

/**
 * Nothing is cached in this class, so every get() goes through AssetDataLoader again.
 */
public final class BookListProvider implements sf.a_2<ArrayList<BookModel>> {


    private final sf.a_2<Application> appProvider;

    public BookListProvider(sf.a_2<Application> appProvider) {
        this.appProvider = appProvider;
    }

    public static BookListProvider create(sf.a_2<Application> appProvider) {
        return new BookListProvider(appProvider);
    }

    /**
     * Static so the list can be loaded without an instance.
     */
    public static ArrayList<BookModel> getAllBookList(Application application) {
        ArrayList<BookModel> allBookList = AssetDataLoader.INSTANCE.getAllBookList(application);
        a1.d_2.F(allBookList);
        return allBookList;
    }

    @Override
    public ArrayList<BookModel> get() {
        return getAllBookList(appProvider.get());
    }
}
