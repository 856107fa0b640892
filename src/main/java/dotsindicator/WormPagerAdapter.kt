package dotsindicator

import androidx.compose.ui.platform.l_2
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

// Exposes the width of the indicator's worm view as an animatable float value
class WormPagerAdapter(
    @JvmField val indicator: WormDotsIndicator,
) : l_2() {

    /**
     * Reads the worm view's layout width; throws if indicator.i is null.
     */
    override fun P(target: Any): Float {
        return indicator.i?.let {
            it.layoutParams.width.toFloat()
        }!!


    }

    override fun S(value: Float, target: Any) {
        indicator.i!!.let {
            it.layoutParams.width = value.toInt()
        }
        // The new width only takes effect after a layout pass.
        indicator.i!!.requestLayout()


    }

}
