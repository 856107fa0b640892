/*
 * Wraps one self Link, and toString prints it under the label LinksX.
 */
package app.nutrition

data class LinksHolder(
    val self: Link
) {
    override fun toString(): String = "LinksX(self=$self)"
}
