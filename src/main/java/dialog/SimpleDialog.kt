/*
 * Shows a cancelable dialog on a transparent, untitled window with the DialogAdsLoadingBinding
 * layout and no buttons wired, so it closes through dismiss() or a back press.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import app.binding.DialogAdsLoadingBinding

class SimpleDialog(val mContext: Context) : Dialog(mContext) {

    lateinit var binding: DialogAdsLoadingBinding

    @SuppressLint("CommitPrefEdits")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        // The window setup comes before inflation because requestFeature fails once content is
        // set.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        binding = DialogAdsLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)



    }


}
