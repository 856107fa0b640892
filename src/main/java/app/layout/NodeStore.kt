/*
 * Store created for one LayoutNode, and it holds no fields.
 */
package app.layout

import androidx.compose.ui.node.LayoutNode

class NodeStore(layoutNode: LayoutNode) {
    init {
        HashMap<Any, Any>()
    }

}
