/*
 * Holds a link's href and title; toString is tagged Self, not Link.
 */
package app.nutrition

data class Link(
    val href: String,
    val title: String
) {
    override fun toString(): String = "Self(href=$href, title=$title)"
}
