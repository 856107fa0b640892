/*
 * Shows a theme colour picker that applies the saved or default colour to the status bar and
 * buttons, shows eight preset colours in a grid, and lets the user save a tapped colour, restore
 * the default, or cancel. Saving and restoring write the colour under the "appColor" preference
 * key and into the shared AppConfig.APP_SELECTED_COLOR. Each button path then calls
 * callBack.onExitClick() and dismisses the dialog. In this dialog, AppConfig.dialogCheck is reset
 * to false on create and set to true only by cancel.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ColorAdapter
import app.binding.DialogColorThemeBinding
import app.model.ColorModel
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import app.util.DebugLogger
import callbacks.AdExitCallback
import app.listeners.ColorClickListener

class ThemeDialog(val mContext: Context, val callBack: AdExitCallback) : Dialog(mContext) {

    lateinit var binding: DialogColorThemeBinding

    lateinit var preferenceManager: PreferenceManagerGps

    /**
     * Uses the stored "appColor" value, or "#9AE2A3" when none is stored, and copies it into
     * AppConfig.APP_SELECTED_COLOR. It then tints the status bar, the save button background, and
     * the cancel button's stroke and text. Color.parseColor throws IllegalArgumentException for a
     * string it cannot parse.
     */
    private fun setThemeColor() {
        val background = preferenceManager.getString("appColor", null)
        DebugLogger.log("onColorClick:  background     ", background, "      ", "AppConstantsGps")

        if (background == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = background
        }

        // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added and
        // FLAG_TRANSLUCENT_STATUS cleared.
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window!!.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)

        binding.btnSave.setBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        val color: ColorStateList = ColorStateList.valueOf(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        binding.btnCancel.setStrokeColor(color)
        binding.btnCancel.setTextColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))

        Log.d("AppConstantsGps", "onColorClick:  ThemesActivity     ${AppConfig.APP_SELECTED_COLOR}      ")
    }


    @SuppressLint("CommitPrefEdits")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        AppConfig.dialogCheck = false // each showing starts uncancelled, so a later save recolours again
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        binding = DialogColorThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferenceManager = PreferenceManagerGps(mContext)
        val colorModelDataItems = ArrayList<ColorModel>()

        // The four-column grid set below lays these eight colours out in two rows of four.
        colorModelDataItems.add(ColorModel("#FF8A33"))
        colorModelDataItems.add(ColorModel("#33FF6B"))
        colorModelDataItems.add(ColorModel("#33FFCE"))
        colorModelDataItems.add(ColorModel("#D8A6F5"))
        colorModelDataItems.add(ColorModel("#F78195"))
        colorModelDataItems.add(ColorModel("#BDC3C7"))
        colorModelDataItems.add(ColorModel("#E59866"))
        colorModelDataItems.add(ColorModel("#F1C40F"))

        // This must run after binding and preferenceManager are assigned, because it reads
        // both.
        setThemeColor()

        // Restore writes "#9AE2A3", the same value setThemeColor falls back to, to both the
        // preferences and AppConfig.
        binding.defaultColorCard.setOnClickListener {
            preferenceManager.putString("appColor", "#9AE2A3")
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
            callBack.onExitClick()
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            // Cancel sets dialogCheck and still calls onExitClick, as the save paths do.
            AppConfig.dialogCheck = true
            callBack.onExitClick()
            dismiss()
        }

        // This runs on every creation, so once the dialog has been shown, "firstTimeTheme" reads
        // false.
        preferenceManager.putBoolean("firstTimeTheme", false)

        binding.colorRecycler.setLayoutManager(GridLayoutManager(mContext, 4))
        // Each colour tap replaces btnSave's click listener with one bound to that colour, so Save
        // stores the last colour tapped. Until a colour is tapped, this dialog sets no listener on
        // btnSave.
        val adapter = ColorAdapter(colorModelDataItems, mContext, object : ColorClickListener {
            override fun onColorClick(color: String) {
                binding.btnSave.setOnClickListener() { ColorSelectHandler.onColorItemClicked(this@ThemeDialog, color, it) }
            }
        })

        binding.colorRecycler.setHasFixedSize(true)
        binding.colorRecycler.setAdapter(adapter)
    }

    // Save after a colour tap; also called by the shared click listener
    object ColorSelectHandler {
        /**
         * The preference is written before AppConfig is updated, and onExitClick is called before
         * dismiss, so the callback sees the new colour while the dialog is still open.
         */
        @JvmStatic
        fun onColorItemClicked(dialog: ThemeDialog, color: String, view: View) {
            dialog.preferenceManager.putString("appColor", color)
            AppConfig.APP_SELECTED_COLOR = color
            Log.d("AppConstantsGps", "onColorClick:     ${AppConfig.APP_SELECTED_COLOR}      ")
            dialog.callBack.onExitClick()
            dialog.dismiss()
        }
    }

}
