/*
 * Sets an AllCountryListFmGpsActivity's mCountryNameList from a Provider of CountryModel lists,
 * under Dagger's MembersInjector contract. The constructor or create stores the provider.
 * injectMembers then asks it for a list and hands that list to the static setter.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.AllCountryListFmGpsActivity;
import app.data.CountryModel;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.ArrayList;

public final class AllCountryListFmMembersInjector
        implements MembersInjector<AllCountryListFmGpsActivity> {
    /**
     * Queried on every injectMembers call, never at construction.
     */
    private final Provider<ArrayList<CountryModel>> mCountryNameListProvider;

    public AllCountryListFmMembersInjector(Provider<ArrayList<CountryModel>> provider) {
        this.mCountryNameListProvider = provider;
    }

    public static MembersInjector<AllCountryListFmGpsActivity> create(
            Provider<ArrayList<CountryModel>> provider) {
        return new AllCountryListFmMembersInjector(provider);
    }

    /**
     * Public and static so other code can set the field without a provider or an injector
     * instance.
     */
    public static void injectMCountryNameList(
            AllCountryListFmGpsActivity allCountryListFmGpsActivity,
            ArrayList<CountryModel> arrayList) {
        allCountryListFmGpsActivity.mCountryNameList = arrayList;
    }

    /**
     * A new get() happens on each call, so whether two activities end up sharing one list depends
     * on the provider's scope.
     */
    public void injectMembers(AllCountryListFmGpsActivity allCountryListFmGpsActivity) {
        AllCountryListFmMembersInjector.injectMCountryNameList(allCountryListFmGpsActivity,
                this.mCountryNameListProvider.get());
    }
}
