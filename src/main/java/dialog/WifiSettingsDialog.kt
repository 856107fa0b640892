/*
 * Shows a dialog offering to open the system Wi-Fi settings: okText tries to start that screen and
 * then closes the dialog, while cancelBtnd only closes it.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import app.binding.CheckInternetDialogBinding

class WifiSettingsDialog(val mContext: Context) : Dialog(mContext) {

    lateinit var binding: CheckInternetDialogBinding

    @SuppressLint("CommitPrefEdits")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        binding = CheckInternetDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.cancelBtnd.setOnClickListener {
            dismiss()
        }



        binding.okText.setOnClickListener {
            // Any exception from startActivity is caught and ignored, so the dismiss below still
            // runs when the settings screen cannot open; unlike LocationSettingsDialog, this
            // dialog dismisses after trying.
            try {
                mContext.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } catch (e: Exception) {

            }
            dismiss()
        }

    }
}
