/*
 * Shows a single-button confirmation dialog on a transparent, untitled window; tapping its yes
 * control closes the dialog and then calls the AdExitCallback's onExitClick.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import app.binding.DialogLocationRequestBinding
import callbacks.AdExitCallback

class ConfirmDialog(val mContext: Context, private val listener: AdExitCallback) : Dialog(mContext) {

    lateinit var binding: DialogLocationRequestBinding

    @SuppressLint("CommitPrefEdits")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        // requestFeature has to run before setContentView, because Android rejects window features
        // once content is added; window!! throws if the dialog has no window.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        binding = DialogLocationRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.yesTx.setOnClickListener {
            dismiss()
            listener.onExitClick()
        }

    }
}
