package network;

import recipes.RecipeApi;
import retrofit2.Retrofit;

/** Provides the recipe API of RecipeRetrofitModule (as the DI component calls it). */
public final class RetrofitServiceModule {
    private RetrofitServiceModule() {
    }

    public static RecipeApi getRetrofitServiceInstance(Retrofit retrofit) {
        return RecipeRetrofitModule.INSTANCE.getRetrofitServiceInstance(retrofit);
    }
}
