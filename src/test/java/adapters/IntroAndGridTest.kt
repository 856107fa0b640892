/*
 * Checks two adapters under Robolectric. For each slide index, the intro pager adapter must build
 * a page with the same texts as inflating that slide layout directly, attach it to the pager, and
 * detach it again on destroy. The home grid adapter must bind the item at a position and hand that
 * same item to the click callback when its row is tapped.
 */
package adapters

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.adapter.BottomItemAdapter2
import app.callback.MainItemClickCallback
import app.model.GridMainModel
import com.dalronor.satellitemap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The intro's slide pages and the home grid's taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntroAndGridTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Collects every TextView's text depth-first in child order, so two view trees compare equal
     * when they show the same strings in the same order. Other leaf views add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun introPageNShowsSlideNAndLeavesThePagerWhenDestroyed() {
        val slides = intArrayOf(R.layout.slide1, R.layout.slide2, R.layout.slide3)
        val adapter = ViewPagerAdapter(slides)
        val pager = ViewPager(context)
        assertEquals(3, adapter.count)
        for (i in slides.indices) {
            val page = adapter.instantiateItem(pager, i) as View
            // With a root given, inflate attaches the slide to the throwaway FrameLayout and
            // returns that layout, whose texts are the slide's own.
            val expected = View.inflate(context, slides[i], FrameLayout(context)).let { texts(it) }
            assertEquals(expected, texts(page))
            assertSame(pager, page.parent)
            adapter.destroyItem(pager, i, page)
            assertNull(page.parent)
        }
    }

    @Test
    fun homeGridTapReportsTheTappedItem() {
        val items = arrayListOf(
            GridMainModel(R.drawable.weather_new, "Weather", 0, true),
            GridMainModel(R.drawable.tools_new_icon, "More tools", 5, false)
        )
        val tapped = ArrayList<GridMainModel>()
        val adapter = BottomItemAdapter2(items, context, object : MainItemClickCallback {
            override fun onTouchItem(model: GridMainModel) { tapped.add(model) }
        })
        // The row is inflated under AppTheme through this themed parent.
        val parent = FrameLayout(ContextThemeWrapper(context, R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Binds position 1 rather than 0, so an adapter that bound or reported the first item
        // would fail.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("More tools", holder.itemTitle.text.toString())
        holder.itemView.performClick()
        assertEquals(listOf(items[1]), tapped)
    }
}
