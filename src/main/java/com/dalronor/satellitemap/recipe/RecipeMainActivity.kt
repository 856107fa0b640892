/*
 * Runs a recipe search screen: a query typed into a text field and a choice from a time spinner go
 * to RecipeViewModel, whose recipe LiveData is observed and shown in a two-column grid. Tapping a
 * result puts its recipe in AppConfig.recipeIntentModel and opens RecipeDetailsViewActivity. The
 * saved theme color goes into AppConfig.APP_SELECTED_COLOR in onCreate, before any search, so it
 * both tints the status bar and reaches every RecipeAdapter built later. A premium icon, a banner
 * ad and analytics events for start, exit and opening details complete the screen.
 */
package com.dalronor.satellitemap.recipe

import app.recipe.RecipeAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.di.PurchaseStatus
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.recipe.api.RecipeViewModel
import app.binding.RecipeMainBinding
import dialog.PurchaseDialog
import app.logging.AppLog
import app.nutrition.Hit
import app.nutrition.RecipeSearchResult
import app.settings.AppConfig
import app.settings.PreferenceManagerGps

class RecipeMainActivity : RecipeBaseActivity() {

    private lateinit var premium: PurchaseDialog

    private lateinit var binding: RecipeMainBinding
    private lateinit var viewModel: RecipeViewModel
    private lateinit var mAdapter: RecipeAdapter
    /**
     * Assigned in onCreate just before use, which is what makes the non-null assertion in the
     * premium check hold.
     */
    var purchaseHelper1: PurchaseStatus? = null
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecipeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        purchaseHelper1 = PurchaseStatus(this)
        // Must follow the creation of mPreferenceManagerClassGps, because setThemeColor reads the
        // "appColor" preference through it.
        setThemeColor()

        ShowGpsAds.logAnalyticsForClicks("RecipeMainActivityStart", this)
        // The icon is shown only when both AppConfig.isPremiumShow and shouldShowAds() are true;
        // INVISIBLE rather than GONE keeps its space in the layout.
        if (AppConfig.isPremiumShow) {
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.imgPremium.visibility = View.VISIBLE
            } else {
                binding.imgPremium.visibility = View.INVISIBLE
            }
        } else {
            binding.imgPremium.visibility = View.INVISIBLE
        }
        // The selected entry's text from this array is sent, trimmed, as the second search
        // argument.
        val list: Array<String> = resources.getStringArray(R.array.RecipeTime)

        // Connect the Adapter to the Spinner
        val adapter = ArrayAdapter(
            this,
            R.layout.sample_spinner_item, list
        )
        binding.menuSpinner.setAdapter(adapter)

        // When the field is empty here, the check itself sets the field error and shows the toast
        // on opening.
        if (isRecipeNameNotEmpty()) {
            callingRecipeData()
        }

        // Clearing the text fires afterTextChanged, which then hides this cross icon.
        binding.crossIcon.setOnClickListener{
            binding.etSearchText.setText("")
        }

        binding.etSearchText.setOnClickListener( View.OnClickListener {
            if (isRecipeNameNotEmpty()){
                callingRecipeData()
            }
        })


        binding.back.setOnClickListener { onBackPressed() }
        initBannerAd()
        premium = PurchaseDialog(this)

        binding.etSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Call the function to update visibility
                updateSearchAndCrossIconVisibility()
            }
        })
        binding.imgPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }


    }

    /**
     * super is not called, so leaving the screen depends entirely on
     * ShowGpsAds.simpleBackPressedGps.
     */
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("RecipeMainActivityExit", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    /**
     * A non-null result fills the grid, and setRecyclerData closes the progress dialog; null
     * closes it here, shows the placeholder image and a toast.
     */
    private val recipeResultObserver = object : Observer<RecipeSearchResult?> {
        override fun onChanged(t: RecipeSearchResult?) {
            if (t != null) {
                binding.searchImage.visibility = View.GONE
                Log.d("mainObserverData", "onChanged: " + t.hits.size)
                setRecyclerData(t.hits as ArrayList<Hit>)
            } else {
                hideProgressDialog()
                binding.searchImage.visibility = View.VISIBLE
                Toast.makeText(this@RecipeMainActivity, "Result Not Found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * ViewModelProvider returns the same RecipeViewModel for this activity on every call, and
     * LiveData ignores a repeated observe with the same observer and owner, so repeated searches
     * keep one subscription.
     */
    private fun callingRecipeData() {
        showProgressDialog(this)
        viewModel = ViewModelProvider(this).get(RecipeViewModel::class.java)
        viewModel.getRecipeInModel(
            binding.etSearchText.text.toString().trim(),
            binding.menuSpinner.selectedItem.toString().trim()
        )
        viewModel.recipe.observe(this, recipeResultObserver)
    }

    private fun initBannerAd() {
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer, binding.bannerID, this)
    }

    private fun isActivityValid(): Boolean {
        return !isFinishing && !isDestroyed
    }

    /**
     * Checks the raw text, so a query of only spaces passes and is sent as an empty string after
     * trimming.
     */
    private fun isRecipeNameNotEmpty(): Boolean {
        if (binding.etSearchText.getText().isEmpty()) {
            binding.etSearchText.setError("This field is required")
            setToast(this, "Please enter recipe name")
            return false
        }
        return true
    }

    /**
     * Builds a new adapter and layout manager on each result instead of updating the existing
     * ones; an empty list shows the placeholder image.
     */
    private fun setRecyclerData(recipeList: ArrayList<Hit>) {
        AppLog.log("============RecipeList=========" + recipeList.size + "===")
        hideProgressDialog()
        if (recipeList.size > 0) {
            binding.searchImage.visibility = View.GONE
        } else {
            binding.searchImage.visibility = View.VISIBLE
        }
        // The tapped recipe is passed through the shared AppConfig.recipeIntentModel, not as an
        // Intent extra, so it must be set before startActivity.
        mAdapter = RecipeAdapter(recipeList, this, AppConfig.APP_SELECTED_COLOR) { data ->
            ShowGpsAds.logAnalyticsForClicks("RecipeMainToRecipeDetailsView", this)
            val intent = Intent(this, RecipeDetailsViewActivity::class.java)
            AppConfig.recipeIntentModel = data.recipe
            startActivity(intent)
        }
        val mLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerRecipe.setHasFixedSize(true)
        binding.recyclerRecipe.layoutManager = mLayoutManager
        binding.recyclerRecipe.adapter = mAdapter
    }
    private fun setThemeColor() {
        // A null value means no color was saved, which leads to the default "#9AE2A3".
        val newThemeColor = mPreferenceManagerClassGps.getString("appColor", null)

        Log.d(
            "AppConstantsGps",
            "onColorClick: background     $newThemeColor"
        )
        if (newThemeColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = newThemeColor
        }

        if (isActivityValid()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the stored value must have a form like "#9AE2A3".
            window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
            Log.d(
                "AppConstantsGps",
                "onColorClick: ThemesActivity " + AppConfig.APP_SELECTED_COLOR
            )
        } else {
            Log.w("AppConstantsGps", "setThemeColor: Activity is finishing or destroyed, cannot update theme.")
        }
    }
    /**
     * Whitespace-only text counts as empty, so the cross icon stays hidden until a visible
     * character is typed.
     */
    private fun updateSearchAndCrossIconVisibility() {
        if (binding.etSearchText.text.toString().trim().isEmpty()) {
            binding.crossIcon.visibility = View.GONE
        } else {
            binding.crossIcon.visibility = View.VISIBLE
        }
    }
}
