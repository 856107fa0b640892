/*
 * Provider for the full book list. Each get call fetches the Application from the injected
 * provider and asks AssetDataLoader for the list again, with no caching here.
 * Preconditions.checkNotNullFromProvides makes a null list fail instead of being returned.
 */
package app.data;

import android.app.Application;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.ArrayList;

public final class BookListProvider implements Provider<ArrayList<BookModel>> {


    private final Provider<Application> appProvider;

    public BookListProvider(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    public static BookListProvider create(Provider<Application> appProvider) {
        return new BookListProvider(appProvider);
    }

    public static ArrayList<BookModel> getAllBookList(Application application) {
        ArrayList<BookModel> allBookList = AssetDataLoader.INSTANCE.getAllBookList(application);
        Preconditions.checkNotNullFromProvides(allBookList);
        return allBookList;
    }

    @Override
    public ArrayList<BookModel> get() {
        return getAllBookList(appProvider.get());
    }
}
