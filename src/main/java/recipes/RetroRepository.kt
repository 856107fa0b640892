/*
 * Runs the recipe search asynchronously through RecipeApi and posts each outcome to mainRecipeData
 * with postValue, which is why it can be called from Retrofit's callback thread.
 */
package recipes

import androidx.lifecycle.MutableLiveData
import app.logging.AppLog
import app.nutrition.RecipeSearchResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Searches recipes and posts each answer to mainRecipeData; null when the search failed. */
class RetroRepository(private val recipeApi: RecipeApi) {

    val mainRecipeData = MutableLiveData<RecipeSearchResult>()

    companion object {
        const val EDAMAM_APP_ID = "YOUR_EDAMAM_APP_ID"
        const val EDAMAM_APP_KEY = "YOUR_EDAMAM_APP_KEY"
    }

    fun makeApiCallRecipe(name: String, mealType: String) {
        // "public" is sent as the type of every search; the name and meal type come from the
        // caller, the credentials from the companion constants.
        recipeApi.searchRecipes("public", name, mealType, EDAMAM_APP_ID, EDAMAM_APP_KEY)
            .enqueue(object : Callback<RecipeSearchResult> {
                override fun onResponse(call: Call<RecipeSearchResult>, response: Response<RecipeSearchResult>) {
                    // A non-2xx answer is only logged. Its body is null, so observers then receive
                    // null, as on a failed call.
                    if (!response.isSuccessful) AppLog.log("makeApiCallRecipe: " + response.code())
                    mainRecipeData.postValue(response.body())
                }

                override fun onFailure(call: Call<RecipeSearchResult>, t: Throwable) {
                    AppLog.log("makeApiCallRecipe: " + t.message)
                    // Posting null still gives observers a value, so they can leave a waiting
                    // state when nothing came back.
                    mainRecipeData.postValue(null)
                }
            })
    }
}
