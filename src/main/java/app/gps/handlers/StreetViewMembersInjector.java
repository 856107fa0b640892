/*
 * Dagger members injector for StreetViewCountryWiseGpsActivity: injectMembers takes a list of
 * StreetViewModelAi from the provider and stores it in the activity's listStreetViews field.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.StreetViewCountryWiseGpsActivity;
import com.dalronor.satellitemap.hiltPack.StreetViewModelAi;

import dagger.MembersInjector;

import java.util.ArrayList;

public final class StreetViewMembersInjector implements MembersInjector<StreetViewCountryWiseGpsActivity> {
    private final javax.inject.Provider<ArrayList<StreetViewModelAi>> listStreetViewsProvider;

    public StreetViewMembersInjector(javax.inject.Provider<ArrayList<StreetViewModelAi>> listStreetViewsProvider) {
        this.listStreetViewsProvider = listStreetViewsProvider;
    }

    @Override
    public void injectMembers(StreetViewCountryWiseGpsActivity instance) {
        // A fresh provider call on each injection, so the field holds whatever the provider
        // returned most recently.
        injectListStreetViews(instance, listStreetViewsProvider.get());
    }

    public static MembersInjector<StreetViewCountryWiseGpsActivity> create(javax.inject.Provider<ArrayList<StreetViewModelAi>> listStreetViewsProvider) {
        return new StreetViewMembersInjector(listStreetViewsProvider);
    }

    /**
     * Static, so the field can be set without an injector instance; the value is assigned as
     * given, null included.
     */
    public static void injectListStreetViews(StreetViewCountryWiseGpsActivity instance,
            ArrayList<StreetViewModelAi> value) {
        instance.listStreetViews = value;
    }
}
