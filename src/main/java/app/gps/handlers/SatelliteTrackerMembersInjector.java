/*
 * Dagger members injector for SatelliteTrackerActivity: injectMembers asks the provider for a list
 * of SatelliteGpsModel and writes it into the activity's mNameList field.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;

import app.model.SatelliteGpsModel;

import dagger.MembersInjector;

import java.util.ArrayList;

public final class SatelliteTrackerMembersInjector implements MembersInjector<SatelliteTrackerActivity> {
    private final javax.inject.Provider<ArrayList<SatelliteGpsModel>> mNameListProvider;

    public SatelliteTrackerMembersInjector(javax.inject.Provider<ArrayList<SatelliteGpsModel>> mNameListProvider) {
        this.mNameListProvider = mNameListProvider;
    }

    @Override
    public void injectMembers(SatelliteTrackerActivity instance) {
        // The provider is queried on every call, so injecting twice assigns whatever it returns
        // the second time.
        injectMNameList(instance, mNameListProvider.get());
    }

    public static MembersInjector<SatelliteTrackerActivity> create(javax.inject.Provider<ArrayList<SatelliteGpsModel>> mNameListProvider) {
        return new SatelliteTrackerMembersInjector(mNameListProvider);
    }

    /**
     * Static, so it can set the field without an injector instance. It assigns the value exactly
     * as given, null included.
     */
    public static void injectMNameList(SatelliteTrackerActivity instance, ArrayList<SatelliteGpsModel> value) {
        instance.mNameList = value;
    }
}
