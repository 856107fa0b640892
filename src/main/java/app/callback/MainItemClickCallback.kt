/*
 * Callback that hands the touched grid item's GridMainModel to its handler.
 */
package app.callback

import app.model.GridMainModel

interface MainItemClickCallback {
    fun onTouchItem(model: GridMainModel)
}
