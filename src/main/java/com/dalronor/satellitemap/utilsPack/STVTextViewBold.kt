/*
 * A TextView whose constructor turns its current typeface bold, so layouts need no textStyle for
 * it.
 */
package com.dalronor.satellitemap.utilsPack

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView that always draws its text bold. */
class STVTextViewBold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Runs after the superclass has applied the XML attributes, keeping the chosen font family but
     * forcing it bold.
     */
    init {
        setTypeface(typeface, Typeface.BOLD)
    }
}
