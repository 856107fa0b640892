/*
 * Shows a dialog whose yes control closes it and opens the system location source settings screen;
 * the dialog reports nothing back to its caller.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import app.binding.LocationEnableDialogBinding

class LocationSettingsDialog(val mContext: Context) : Dialog(mContext) {

    lateinit var binding: LocationEnableDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        binding = LocationEnableDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.locationYesTx.setOnClickListener {
            dismiss()
            // A failure to start the settings activity, such as no activity handling the action,
            // is caught, and only a blank line is printed instead of crashing.
            try {
                mContext.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } catch (e: Exception) {
                println()
            }
        }

    }
}
