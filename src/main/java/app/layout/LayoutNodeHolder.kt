/*
 * Placeable that holds its LayoutNodeWrapper in a var, so the wrapper can be swapped later. It
 * starts as the given inner node wrapper.
 */
package app.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeWrapper
import layout.PlaceableBase
import ui.density.PackedSize

class LayoutNodeHolder(layoutNode: LayoutNode, innerNodeWrapper: InnerNodeWrapper) : PlaceableBase() {

    var wrapper : LayoutNodeWrapper = innerNodeWrapper

    init {
        val initialSize = PackedSize.PACKED_ZERO
    }

}
