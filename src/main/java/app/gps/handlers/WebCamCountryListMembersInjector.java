/*
 * Sets a WebCamCountryListActivity's mCountryNameList from a Provider of CountryModel lists, under
 * Dagger's MembersInjector contract. The constructor or create stores the provider. Each
 * injectMembers call takes a list from it and passes it to the static setter.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.WebCamCountryListActivity;
import app.data.CountryModel;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.ArrayList;

public final class WebCamCountryListMembersInjector
        implements MembersInjector<WebCamCountryListActivity> {
    /**
     * Read only in injectMembers, so the list is obtained lazily at injection time.
     */
    private final Provider<ArrayList<CountryModel>> mCountryNameListProvider;

    public WebCamCountryListMembersInjector(Provider<ArrayList<CountryModel>> provider) {
        this.mCountryNameListProvider = provider;
    }

    public static MembersInjector<WebCamCountryListActivity> create(
            Provider<ArrayList<CountryModel>> provider) {
        return new WebCamCountryListMembersInjector(provider);
    }

    /**
     * Public and static so the field can be assigned without a provider or injector instance.
     */
    public static void injectMCountryNameList(
            WebCamCountryListActivity webCamCountryListActivity,
            ArrayList<CountryModel> arrayList) {
        webCamCountryListActivity.mCountryNameList = arrayList;
    }

    /**
     * Calls get() once per injection; whether activities share the same list depends on the
     * provider's scope.
     */
    public void injectMembers(WebCamCountryListActivity webCamCountryListActivity) {
        WebCamCountryListMembersInjector.injectMCountryNameList(webCamCountryListActivity,
                this.mCountryNameListProvider.get());
    }
}
