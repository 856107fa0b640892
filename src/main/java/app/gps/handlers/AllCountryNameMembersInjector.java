/*
 * Sets an AllCountryNameGpsActivity's mCountryNameList from a Provider of CountryModel lists,
 * under Dagger's MembersInjector contract. The constructor or create keeps the provider. Each
 * injectMembers call takes one list from it and passes it to the static setter.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.AllCountryNameGpsActivity;
import app.data.CountryModel;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.ArrayList;

public final class AllCountryNameMembersInjector
        implements MembersInjector<AllCountryNameGpsActivity> {
    /**
     * Only read inside injectMembers, so the list is fetched lazily.
     */
    private final Provider<ArrayList<CountryModel>> mCountryNameListProvider;

    public AllCountryNameMembersInjector(Provider<ArrayList<CountryModel>> provider) {
        this.mCountryNameListProvider = provider;
    }

    public static MembersInjector<AllCountryNameGpsActivity> create(
            Provider<ArrayList<CountryModel>> provider) {
        return new AllCountryNameMembersInjector(provider);
    }

    /**
     * Public and static so the field can be set directly, bypassing the provider.
     */
    public static void injectMCountryNameList(
            AllCountryNameGpsActivity allCountryNameGpsActivity,
            ArrayList<CountryModel> arrayList) {
        allCountryNameGpsActivity.mCountryNameList = arrayList;
    }

    /**
     * Calls get() once per call; whether activities share the list is decided by the provider's
     * scope.
     */
    public void injectMembers(AllCountryNameGpsActivity allCountryNameGpsActivity) {
        AllCountryNameMembersInjector.injectMCountryNameList(allCountryNameGpsActivity,
                this.mCountryNameListProvider.get());
    }
}
