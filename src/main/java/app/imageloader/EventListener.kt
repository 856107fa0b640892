package app.imageloader

import android.graphics.Bitmap
import a4.f
import a4.g_2
import coil.size.Size
import f4.h_2
import f4.i_2
import z3.d_2

/**
 * A base [h_2.b_2] that listens to events during an image request's lifecycle.
 */
interface EventListener : h_2.b_2 {

    /**
     * Every method has an empty default, so NONE does nothing and an implementation overrides only
     * the events it needs.
     */
    companion object {
        @JvmField
        val NONE: EventListener = object : EventListener {}
    }

    /**
     * These empty overrides let h_2.b_2 callbacks default to no-ops as well.
     */
    override fun a(request: h_2) {}

    override fun c(request: h_2) {}

    override fun b(request: h_2, metadata: i_2.a_2) {}

    override fun d(request: h_2, throwable: Throwable) {}

    /**
     * Called before mapping [request]'s data to its mapped type.
     */
    fun mapStart(request: h_2, input: Any) {}

    /**
     * Called after mapping [request]'s data to its mapped type.
     */
    fun mapEnd(request: h_2, output: Any) {}

    /**
     * Called before the key for [request] is resolved.
     */
    fun keyStart(request: h_2) {}

    /**
     * Called before calculating the image size for [request].
     */
    fun resolveSizeStart(request: h_2) {}

    /**
     * Called after calculating the image size resolved for [request].
     *
     * @param size The resolved [Size] for [request].
     */
    fun resolveSizeEnd(request: h_2, size: Size) {}

    /** Called before [fetcher] fetches the data for [request]. */
    fun fetchStart(request: h_2, fetcher: g_2<*>, options: z3.h_2) {}

    /** Called after [fetcher] fetches the data for [request]. */
    fun fetchEnd(request: h_2, fetcher: g_2<*>, options: z3.h_2, result: f) {}

    /** Called before [decoder] decodes the data for [request]. */
    fun decodeStart(request: h_2, decoder: d_2, options: z3.h_2) {}

    /** Called after [decoder] decodes the data for [request]. */
    fun decodeEnd(request: h_2, decoder: d_2, options: z3.h_2, result: z3.b_2) {}

    /** Called before each transformation for [request] is run. */
    fun transformStart(request: h_2) {}

    /** Called after each transformation for [request] is run. */
    fun transformEnd(request: h_2, bitmap: Bitmap) {}

    /**
     * The default is empty, like every other event here.
     */
    fun bitmapReady(request: h_2, bitmap: Bitmap) {}

    /**
     * The holder is built from NONE and the value 2, so it starts with a listener that ignores
     * every event.
     */
    interface ListenerHolder {
        companion object {
            @JvmField
            val listener = e1.c_2(EventListener.NONE, 2)
        }
    }
}
