/*
 * Opens ThemeDialog and ExitDialog on a real AppCompatActivity and presses their buttons. It
 * checks the colour saved to preferences, the static AppConfig fields, and how many times
 * AdExitCallback fired. The counter `confirmed` is shared by both dialogs within a test, so each
 * count includes earlier dialogs.
 */
package dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import callbacks.AdExitCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The drawer's theme choice and the hubs' exit question. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartDialogsTest {
    /**
     * setup() takes the activity through create, start and resume, so the dialogs have a live
     * window to attach to.
     */
    private val host: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var confirmed = 0
    private val callback = object : AdExitCallback {
        override fun onExitClick() { confirmed++ }
    }

    @Before
    fun reset() {
        AppConfig.dialogCheck = false
        AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
    }

    private fun openTheme(): ThemeDialog {
        val dialog = ThemeDialog(host, callback)
        dialog.show()
        // Idling lets the colour list lay out, so view holders exist when looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun themeSavesTheLastTappedColourAndDefaultRestoresGreen() {
        val dialog = openTheme()
        assertEquals(8, dialog.binding.colorRecycler.adapter!!.itemCount)
        val recycler = dialog.binding.colorRecycler
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Two taps before saving: the second one, position 3, decides the saved colour.
        recycler.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        dialog.binding.btnSave.performClick()

        assertEquals("#D8A6F5", PreferenceManagerGps(host).getString("appColor", null))
        assertEquals("#D8A6F5", AppConfig.APP_SELECTED_COLOR)
        // Save fires the callback once and closes the dialog.
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)

        val again = openTheme()
        // The default card saves green straight away, without the save button.
        again.binding.defaultColorCard.performClick()
        assertEquals("#9AE2A3", PreferenceManagerGps(host).getString("appColor", null))
        // Counts 2 because the first dialog's save already fired once.
        assertEquals(2, confirmed)
        assertFalse(AppConfig.dialogCheck)
    }

    @Test
    fun themeCancelKeepsTheColourAndMarksTheCheck() {
        val dialog = openTheme()
        dialog.binding.colorRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog.binding.btnCancel.performClick()

        // Cancel writes no colour, so the key is still absent.
        assertNull(PreferenceManagerGps(host).getString("appColor", null))
        assertTrue(AppConfig.dialogCheck)
        // Cancel also fires the callback once.
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun exitHappensOnlyOnYes() {
        val no = ExitDialog(host, callback).apply { show() }
        no.binding.noTx.performClick()
        assertFalse(no.isShowing)
        // No closes the dialog without calling back.
        assertEquals(0, confirmed)

        val yes = ExitDialog(host, callback).apply { show() }
        yes.binding.yesTx.performClick()
        assertFalse(yes.isShowing)
        assertEquals(1, confirmed)
    }
}
