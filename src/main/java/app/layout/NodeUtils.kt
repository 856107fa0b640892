/*
 * Shares one Sentinel created when the file loads. requireOwner always throws
 * IllegalStateException and never returns.
 */
package app.layout

import androidx.compose.ui.node.LayoutNode

val sentinel = Sentinel()

fun requireOwner(node: LayoutNode): NodeOwner {
    throw IllegalStateException("LayoutNode should be attached to an owner")
}
