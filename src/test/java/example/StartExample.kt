package example

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import webservices.WebServices

/**
 * Starts the program the way Android would, with Robolectric as the host: the Application named in
 * the manifest, then the manifest's launcher activity, then each screen an intent starts (the one
 * before it paused and stopped, or destroyed if it finished). For each screen it prints the texts
 * shown and saves a picture under target/start/. Run: see the README's "Start" section.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    private val app = RuntimeEnvironment.getApplication()
    private val out = File("target/start").apply { mkdirs() }

    @Test
    fun start() {
        val services = WebServices.start() // the web-service replacements, with the satellitemap.url.* settings
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var previous: ActivityController<out Activity>? = null
        var screen = 0
        while (intent != null && screen < 10) {
            previous?.pause()
            val controller = Robolectric.buildActivity(
                Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
            previous?.stop()?.let { if (it.get().isFinishing) it.destroy() }
            intent = nextStartedIntent()
            show(controller.get(), ++screen)
            previous = controller
        }
        WebServices.stop(services)
    }

    /** Lets up to 10 s pass on the main thread (2 s really, for background threads), in steps, until some screen starts an activity. */
    private fun nextStartedIntent(): Intent? {
        repeat(100) {
            Thread.sleep(20) // background threads run in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        println("Screen $screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(screen, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $file")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
