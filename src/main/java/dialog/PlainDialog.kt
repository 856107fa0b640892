/*
 * Shows a cancelable dialog on a transparent, untitled window with the ProgressDialogBinding
 * layout and no click handlers, so only dismiss() or a back press closes it.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import app.binding.ProgressDialogBinding

class PlainDialog(val mContext: Context) : Dialog(mContext) {

    lateinit var binding: ProgressDialogBinding

    @SuppressLint("CommitPrefEdits")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // binding is lateinit and assigned here, so reading it before onCreate runs throws.
        binding = ProgressDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)



    }


}
