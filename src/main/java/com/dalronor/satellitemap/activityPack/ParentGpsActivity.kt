package com.dalronor.satellitemap.activityPack

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Toast
import com.dalronor.satellitemap.R
import databinding.ParentGpsBinding
import app.gps.handlers.ParentGpsActivityBase
import app.logging.AppLog

/**
 * Base screen that gives subclasses a fixed font scale, a loading dialog and a toast helper.
 */
open class ParentGpsActivity : ParentGpsActivityBase() {

    private lateinit var binding: ParentGpsBinding

    /**
     * [Dialog] which is used for showing loading.
     */
    private lateinit var mProgressDialog: Dialog


    /**
     * Sets fontScale to 1.0 on a copy of the configuration, so the system font size setting never
     * resizes text in these screens.
     */
    override fun attachBaseContext(newBase: Context) {
        val fontScale = 1.0f
        val configuration =
            Configuration(newBase.resources.configuration)
        configuration.fontScale = fontScale
        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }


    /**
     * Show loading on dialog.
     *
     * @param mContext Reference of context
     */
    fun showProgressDialog(mContext: Context) {
        try {
            // Each call makes a new dialog, and only the latest one is reachable by
            // hideProgressDialog, so any earlier one is dismissed first.
            if (this::mProgressDialog.isInitialized) mProgressDialog.dismiss()
            mProgressDialog = Dialog(mContext)
            mProgressDialog.setContentView(R.layout.dialog_progress)
            if (mProgressDialog.window != null) {
                mProgressDialog.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // The user can dismiss the loading dialog with back or by tapping outside it.
            mProgressDialog.setCancelable(true)
            mProgressDialog.setCanceledOnTouchOutside(true)
            AppLog.log("showProgressDialog:  ===showProgressDialog  =")

            mProgressDialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Hide loading on of dialog.
     */
    fun hideProgressDialog(){
        try{
            AppLog.log("hideProgressDialog:  ===g  =")

            // If showProgressDialog never ran, the lateinit field is unset and this access throws.
            // The catch logs that.
            mProgressDialog.dismiss()
        } catch (e: Exception){
            AppLog.log("hideProgressDialog: ======" + e.message+"==")
        }
    }


    /**
     * Set toast.
     *
     * @param context reference of the context in which to create the toast
     * @param message The text to show.
     */
    fun setToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ParentGpsBinding.inflate(layoutInflater)
        setContentView(binding.root)



    }


    override fun onDestroy() {
        // Dismisses the dialog before the window is destroyed, so it does not outlive the
        // activity.
        hideProgressDialog()
        super.onDestroy()
    }



}
