/*
 * Callback that hands a tapped book's BookModel on; BookAdapter calls it for row taps.
 */
package app.listeners

import app.data.BookModel

interface BookClickListener {
    fun onBookClick(model: BookModel)
}
