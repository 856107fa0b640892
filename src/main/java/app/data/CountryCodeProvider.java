/*
 * Supplies the country code list. Each get call resolves the Application through the injected
 * provider, then loads the codes through AssetDataLoader. Nothing is cached in this class, and a
 * null result is rejected by Preconditions.checkNotNullFromProvides rather than handed to the
 * caller.
 */
package app.data;

import android.app.Application;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.ArrayList;

public final class CountryCodeProvider implements Provider<ArrayList<CountryModel>> {


    private final Provider<Application> appProvider;

    public CountryCodeProvider(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    public static CountryCodeProvider create(Provider<Application> appProvider) {
        return new CountryCodeProvider(appProvider);
    }

    public static ArrayList<CountryModel> getAllCountryCodes(Application application) {
        ArrayList<CountryModel> allCountryCodes = AssetDataLoader.INSTANCE.getAllCountryCodes(application);
        Preconditions.checkNotNullFromProvides(allCountryCodes);
        return allCountryCodes;
    }

    @Override
    public ArrayList<CountryModel> get() {
        return getAllCountryCodes(appProvider.get());
    }
}
