/*
 * Shows a searchable two-column grid of books and opens the chosen one in BooksReadMainActivity.
 * onCreate sets the premium icon, banner ad, listeners and theme, then builds the adapter from
 * mBookListList. After that, each edit of the search box filters that list again and hands the
 * result to the adapter. The theme step writes the global AppConfig.APP_SELECTED_COLOR, which the
 * adapter receives, so it runs before the adapter is built.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.BookAdapter
import app.gps.handlers.BookListGpsActivityBase
import app.di.PurchaseStatus
import app.binding.BookListBinding
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import app.data.BookModel
import dialog.PurchaseDialog
import app.listeners.BookClickListener
import app.logging.AppLog
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import java.util.Locale

class BookListGpsActivity : BookListGpsActivityBase() {
    private lateinit var binding: BookListBinding
    /**
     * onCreate reads the size of both lists, so these lateinit properties must already be assigned
     * when onCreate runs; otherwise the read throws.
     */
    lateinit var mList: ArrayList<String>
    lateinit var mBookListList: ArrayList<BookModel>
    private lateinit var mAdapter: BookAdapter
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var premium: PurchaseDialog
    var purchaseHelper1: PurchaseStatus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = BookListBinding.inflate(
            layoutInflater
        )
        val view: View = binding.root
        setContentView(view)
        purchaseHelper1 = PurchaseStatus(this)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        ShowGpsAds.logAnalyticsForClicks("BookListGpsActivityStart", this)
        // The premium icon is VISIBLE only when both isPremiumShow() and shouldShowAds() return
        // true. Every other case uses INVISIBLE, which keeps the icon's layout space.
        if(AppConfig.isPremiumShow()) {
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.imgPremium.visibility = View.VISIBLE
            } else {
                binding.imgPremium.visibility = View.INVISIBLE
            }
        }else{
            binding.imgPremium.visibility = View.INVISIBLE
        }
        initBannerAd()
        clickListener()
        // Must come before setRecyclerData, which passes AppConfig.APP_SELECTED_COLOR to the
        // adapter as set here.
        setThemeColor()
        AppLog.log("=====mBookListList ====" + mBookListList.size + "===")
        AppLog.log("=====mBookListList ====" + mList.size + "===")
        // The adapter starts with the full list. Later searches give it filtered copies, while
        // mBookListList itself stays unchanged.
        setRecyclerData(mBookListList)
        updateSearchAndCrossIconVisibility()
        premium = PurchaseDialog(this)
        binding.imgPremium.setOnClickListener(View.OnClickListener { view2: View? ->
            val premiumIntent = Intent(
                this,
                PremiumActivity::class.java
            )
            startActivity(premiumIntent)
        })
    }

    /**
     * Wires the back button, the clear icon and the search box. Clearing the text through the icon
     * fires afterTextChanged, which hides the icon and filters with an empty string. Every name
     * contains the empty string, so this restores the full list.
     */
    private fun clickListener() {
        binding.back.setOnClickListener(View.OnClickListener { view: View? -> onBackPressed() })

        // Set listener for cross icon
        binding.crossIcon.setOnClickListener(View.OnClickListener { view: View? ->
            binding.etSearchText.setText("")
        })

        // Set listener for search text change
        binding.etSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, so the clear icon and the grid follow each keystroke. The
            // filter gets the untrimmed text; only the icon check trims it.
            override fun afterTextChanged(editable: Editable) {
                updateSearchAndCrossIconVisibility()
                filterList(editable.toString())
            }
        })
    }

    /**
     * Keeps books whose name contains the query, comparing both in lower case under the default
     * locale. For example, "MOON" keeps "Moon Atlas", and an empty query keeps every book. Matches
     * are copied into new BookModel objects, so the filtered list holds new objects rather than
     * the entries of mBookListList.
     */
    private fun filterList(text: String) {
        val filteredList: ArrayList<BookModel> = ArrayList()
        for (book in mBookListList) {
            if (book.bookName.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                filteredList.add(BookModel(book.bookName, book.author, book.iconLink, book.bookLink))
            }
        }
        mAdapter.filterSearchList(filteredList)
    }

    /**
     * super.onBackPressed() is not called, so what back does here depends on
     * ShowGpsAds.simpleBackPressedGps.
     */
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("BookListGpsActivityExit", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    private fun initBannerAd() {
        val adView = binding.bannerAd.adContainer
        AdMobManager.loadGpsBannerAdMob(adView, binding.bannerID, this)
    }

    /**
     * A click passes the book's link and name under the keys "BookLink" and "BookName".
     * BooksReadMainActivity reads them back with the same keys, so the two must stay in step.
     */
    private fun setRecyclerData(books: ArrayList<BookModel>) {
        Log.d("setRecyclerData", "setRecyclerData: mBookListList ====" + books.size + "=")
        mAdapter = BookAdapter(books, AppConfig.APP_SELECTED_COLOR, this, object : BookClickListener {
            override fun onBookClick(model: BookModel) {
                ShowGpsAds.logAnalyticsForClicks("BookListGpsToBooksReadMain", this@BookListGpsActivity)
                val intent = Intent(
                    this@BookListGpsActivity,
                    BooksReadMainActivity::class.java
                )
                intent.putExtra("BookLink", model.bookLink)
                intent.putExtra("BookName", model.bookName)
                startActivity(intent)
            }
        })
        // Two columns per row.
        val manager = GridLayoutManager(this, 2)
        binding.booksRecycler.setHasFixedSize(true)
        binding.booksRecycler.setLayoutManager(manager)
        binding.booksRecycler.setAdapter(mAdapter)
    }

    private fun setThemeColor() {
        // A missing preference (null) falls back to the fixed default color, and any stored value
        // is used as it is. Color.parseColor below throws IllegalArgumentException if that value
        // is not a valid color string.
        val selectedColor = mPreferenceManagerClassGps.getString("appColor", null)
        Log.d(
            "AppConstantsGps",
            "onColorClick:  background     $selectedColor      "
        )
        if (selectedColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = selectedColor
        }
        val window: Window = this@BookListGpsActivity.window
        // Drawing system bar backgrounds and clearing the translucent status flag are needed for
        // statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
    }

    /**
     * Whitespace-only text counts as empty here, so typing only spaces keeps the clear icon
     * hidden.
     */
    private fun updateSearchAndCrossIconVisibility() {
        val query = binding.etSearchText.text.toString().trim()

        // Visibility for Cross Icon
        if (query.isEmpty()) {
            binding.crossIcon.visibility = View.GONE
        } else {
            binding.crossIcon.visibility = View.VISIBLE
        }
    }

}
