/*
 * Shows the recipe held in AppConfig.recipeIntentModel. onCreate sets up the toolbar, theme colour
 * and banner, then finishes at once when no recipe is set, or else fills the views through
 * showRecipe. Ingredients and nutrients both go into the same three-column RowAdapter. The
 * nutrient rows are built by matching totalNutrients with totalDaily by key. Leaving through
 * onBackPressed clears the shared recipe before handing the exit to the ad helper.
 */
package com.dalronor.satellitemap.recipe

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.IngredientItemBinding
import app.binding.RecipeDetailsBinding
import app.nutrition.Recipe
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.ParentGpsActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.google.gson.Gson
import kotlin.math.roundToInt

/**
 * Details of the recipe tapped in RecipeMainActivity, handed over in AppConfig.recipeIntentModel:
 * picture, name, calories, servings, time, the ingredients and the nutrients (amount and share of
 * the daily value). Leaving the screen clears AppConfig.recipeIntentModel.
 */
class RecipeDetailsViewActivity : ParentGpsActivity() {
    private lateinit var binding: RecipeDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecipeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ShowGpsAds.logAnalyticsForClicks("RecipeDetailsViewActivityStart", this)
        binding.toolbar.backLink.setOnClickListener { onBackPressed() }
        binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
        setThemeColor()
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer, binding.bannerID, this)

        // The recipe comes from a shared static, not from the intent. If that static is null, for
        // example after the process was recreated, the screen closes instead of showing empty
        // views.
        val recipe = AppConfig.recipeIntentModel
        if (recipe == null) {
            finish()
            return
        }
        showRecipe(recipe)
    }

    private fun showRecipe(recipe: Recipe) {
        binding.toolbar.titleToolbar.text = recipe.label
        // Calories, servings and time are rounded to whole numbers for the format strings. For
        // example, 1234.6 calories shows as 1235.
        binding.calories.text = getString(R.string.recipe_calories, recipe.calories.roundToInt())
        binding.servingFor.text = getString(R.string.recipe_servings, recipe.yield.roundToInt())
        binding.timeTaking.text = getString(R.string.recipe_time, recipe.totalTime.roundToInt())
        // Both listener methods return false, so Glide still puts the image or error into the view
        // itself. The listener only hides the spinner.
        Glide.with(this).load(recipe.image).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                binding.progressBar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                binding.progressBar.visibility = View.GONE
                return false
            }
        }).into(binding.recipeImage)

        binding.ingredientRecycler.layoutManager = LinearLayoutManager(this)
        binding.ingredientRecycler.adapter = RowAdapter(recipe.ingredients.map {
            // A null measure becomes an empty string, so the quantity format still gets both of
            // its arguments.
            arrayOf(it.food, getString(R.string.recipe_quantity, it.quantity, it.measure ?: ""), getString(R.string.recipe_weight, it.weight))
        })
        binding.ingredientDetailsRecycler.layoutManager = LinearLayoutManager(this)
        binding.ingredientDetailsRecycler.adapter = RowAdapter(nutrientRows(recipe))
    }

    /**
     * One row per nutrient the answer carries (label, amount with unit, share of the daily value
     * where the answer gives one); nutrients missing from the answer are skipped.
     */
    private fun nutrientRows(recipe: Recipe): List<Array<String>> {
        val gson = Gson()
        // Gson turns both objects into JSON trees, so their nutrient fields can be walked by key.
        // A null totalDaily or totalNutrients yields no rows at all.
        val daily = gson.toJsonTree(recipe.totalDaily ?: return emptyList()).asJsonObject
        val total = gson.toJsonTree(recipe.totalNutrients ?: return emptyList()).asJsonObject
        // Rows follow the entries of totalNutrients. The daily share is looked up in totalDaily
        // under the same key, and a nutrient without one gets an empty third column. Each nutrient
        // entry needs label, quantity and unit, or the get calls throw.
        return total.entrySet().map { (code, value) ->
            val nutrient = value.asJsonObject
            val share = daily.getAsJsonObject(code)?.get("quantity")?.asDouble
            arrayOf(
                nutrient.get("label").asString,
                getString(R.string.recipe_quantity, nutrient.get("quantity").asDouble, nutrient.get("unit").asString),
                if (share == null) "" else getString(R.string.recipe_daily, share)
            )
        }
    }

    private fun setThemeColor() {
        // The stored colour, or the default when none is stored, is kept in AppConfig for other
        // screens and also used for the status bar.
        AppConfig.APP_SELECTED_COLOR = PreferenceManagerGps(this).getString("appColor", null) ?: "#9AE2A3"
        // statusBarColor takes effect only when system-bar drawing is on and translucent status is
        // off, hence these two flags first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("RecipeDetailsViewActivityExit", this)
        // Cleared before leaving, so a later open without a new selection finishes instead of
        // showing this recipe again.
        AppConfig.recipeIntentModel = null
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    /** Rows of three texts (name, quantity, weight or daily share) in sample_ingredients_item. */
    private class RowAdapter(private val rows: List<Array<String>>) :
        RecyclerView.Adapter<RowAdapter.RowHolder>() {

        class RowHolder(val item: IngredientItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(IngredientItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Each row needs at least three texts. Both row builders above always make exactly three.
         */
        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.item.ingredientName.text = rows[position][0]
            holder.item.ingredientQuantity.text = rows[position][1]
            holder.item.ingredientWeight.text = rows[position][2]
        }
    }
}
