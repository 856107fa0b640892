/*
 * Callback that reports a chosen colour, given as a string, to its handler.
 */
package app.listeners

interface ColorClickListener {
    fun onColorClick(color: String)
}
