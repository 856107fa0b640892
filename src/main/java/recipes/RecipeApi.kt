package recipes

import app.nutrition.RecipeSearchResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Edamam Recipe Search v2: public recipes matching a name, for one meal type. */
interface RecipeApi {
    @GET("api/recipes/v2")
    fun searchRecipes(
        @Query("type") type: String,
        @Query("q") query: String,
        @Query("mealType") mealType: String,
        @Query("app_id") appId: String,
        @Query("app_key") appKey: String
    ): Call<RecipeSearchResult>
}
