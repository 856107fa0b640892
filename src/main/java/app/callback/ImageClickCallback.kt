/*
 * Callback that reports the list position of a tapped image item.
 */
package app.callback

interface ImageClickCallback {
    fun onImageItemClick(position: Int)
}
