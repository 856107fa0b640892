/*
 * Shows a premium offer dialog: tapping linearLayout2 starts the purchase flow through a
 * PurchaseHelper built for this dialog's context and then closes the dialog, while ivCross only
 * closes it.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import app.binding.PremiumDialogBinding
import app.di.PurchaseHelper

class PurchaseDialog(val mContext: Context) : Dialog(mContext) {

    lateinit var binding: PremiumDialogBinding

    lateinit var mPurchaseHelperGps: PurchaseHelper

    @SuppressLint("CommitPrefEdits")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        // The ?. calls skip the window setup when there is no window, rather than throwing as
        // window!! does in the other dialogs.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        binding = PremiumDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPurchaseHelperGps = PurchaseHelper(mContext)

        binding.linearLayout2.setOnClickListener {
            // The purchase call runs before dismiss, so the flow starts while the dialog is still
            // showing.
            mPurchaseHelperGps.purchaseGpsSatelliteAdsPackage()
            dismiss()
        }

        binding.ivCross.setOnClickListener {
            dismiss()
        }
    }

}
