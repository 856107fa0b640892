/*
 * Shows a yes/no exit dialog on a transparent, untitled window: no simply closes it, while yes
 * closes it and calls the AdExitCallback's onExitClick.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import app.binding.RateAppDialogBinding
import callbacks.AdExitCallback

class ExitDialog(val mContext: Context, val listener: AdExitCallback) : Dialog(mContext) {

    lateinit var binding: RateAppDialogBinding

    @SuppressLint("CommitPrefEdits")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the dialog is cancelable, a back press also closes it without calling the
        // listener, the same outcome as tapping no.
        setCancelable(true)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // The layout is inflated only after the window features are set, since requestFeature must
        // come before setContentView.
        binding = RateAppDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)



        binding.noTx.setOnClickListener {
            dismiss()
        }



        // The dialog is dismissed before onExitClick, so the listener acts with it already
        // closed.
        binding.yesTx.setOnClickListener {
            dismiss()
            listener.onExitClick()
        }

    }

    private fun initBannerAd() {



    }
}
