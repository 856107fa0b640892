/*
 * Fills two list fields of a BookListGpsActivity: mBookListList gets BookModel entries and mList
 * gets strings, under Dagger's MembersInjector contract. Each field has its own Provider and its
 * own public static setter. injectMembers draws one value from each provider per call.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.BookListGpsActivity;
import app.data.BookModel;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.ArrayList;

public final class BookListMembersInjector
        implements MembersInjector<BookListGpsActivity> {
    /**
     * Supplies mBookListList.
     */
    private final Provider<ArrayList<BookModel>> mBookListListProvider;
    /**
     * Supplies mList.
     */
    private final Provider<ArrayList<String>> mListProvider;

    public BookListMembersInjector(Provider<ArrayList<BookModel>> provider,
                                   Provider<ArrayList<String>> provider2) {
        this.mBookListListProvider = provider;
        this.mListProvider = provider2;
    }

    public static MembersInjector<BookListGpsActivity> create(
            Provider<ArrayList<BookModel>> provider,
            Provider<ArrayList<String>> provider2) {
        return new BookListMembersInjector(provider, provider2);
    }

    /**
     * Public and static so a field can be set directly, without going through a provider.
     */
    public static void injectMBookListList(BookListGpsActivity bookListGpsActivity,
            ArrayList<BookModel> arrayList) {
        bookListGpsActivity.mBookListList = arrayList;
    }

    public static void injectMList(BookListGpsActivity bookListGpsActivity,
            ArrayList<String> arrayList) {
        bookListGpsActivity.mList = arrayList;
    }

    /**
     * The book list is fetched and set before the string list. If the first provider throws, this
     * call leaves both fields unchanged.
     */
    public void injectMembers(BookListGpsActivity bookListGpsActivity) {
        BookListMembersInjector.injectMBookListList(bookListGpsActivity,
                this.mBookListListProvider.get());
        BookListMembersInjector.injectMList(bookListGpsActivity, this.mListProvider.get());
    }
}
