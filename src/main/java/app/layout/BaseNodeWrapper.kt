/*
 * Base node wrapper that only subclasses can build and that passes null to LayoutNodeWrapper. It
 * returns null from k, h and i. Any call to q throws NullPointerException, and l does the same
 * whenever t returns true for the pointer.
 */
package app.layout

import androidx.compose.ui.node.LayoutNodeWrapper
import app.draw.DrawCanvas
import app.input.PointerInputFilter

open class BaseNodeWrapper<out T> protected constructor() : LayoutNodeWrapper(null) {

    final override fun k(): LayoutNodeWrapper? {
        return null
    }

    override fun h(): FocusNodeWrapper? = null

    override fun i(): KeyEventNodeWrapper? = null

    override fun q(canvas: DrawCanvas) {
        throw NullPointerException()
    }

    /**
     * Returns what b.n.i() gives, or null when that is this same wrapper, so a caller never gets
     * itself back.
     */
    fun findOtherWrapper(): KeyEventNodeWrapper? {
        val wrapper = b.n.i()
        return if (wrapper === this) {
            null
        } else {
            wrapper

        }

    }

    override fun l(pointer: Long, hitPointerInputFilters: MutableList<PointerInputFilter>) {
        if (t(pointer)) {
            throw NullPointerException()
        }
    }

}
