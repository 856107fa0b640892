package app.data;

import android.app.Application;

import java.util.ArrayList;

public final class CountryCodeProvider implements sf.a_2<ArrayList<CountryModel>> {


    private final sf.a_2<Application> appProvider;

    public CountryCodeProvider(sf.a_2<Application> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Each call builds a new provider, unlike StringListProvider, which hands out one shared
     * instance.
     */
    public static CountryCodeProvider create(sf.a_2<Application> appProvider) {
        return new CountryCodeProvider(appProvider);
    }

    public static ArrayList<CountryModel> getAllCountryCodes(Application application) {
        ArrayList<CountryModel> allCountryCodes = AssetDataLoader.INSTANCE.getAllCountryCodes(application);
        a1.d_2.F(allCountryCodes);
        return allCountryCodes;
    }

    @Override
    public ArrayList<CountryModel> get() {
        return getAllCountryCodes(appProvider.get());
    }
}
