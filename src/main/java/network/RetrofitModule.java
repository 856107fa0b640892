package network;

import retrofit2.Retrofit;

/** Provides the recipe Retrofit of RecipeRetrofitModule (as the DI component calls it). */
public final class RetrofitModule {
    private RetrofitModule() {
    }

    public static Retrofit getRetrofitInstance() {
        return RecipeRetrofitModule.INSTANCE.getRetrofitInstance();
    }
}
