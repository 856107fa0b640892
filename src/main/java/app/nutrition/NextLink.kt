/*
 * Pairs an href with a title, and toString prints both under the prefix Next.
 */
package app.nutrition

data class NextLink(
    val href: String,
    val title: String
) {
    override fun toString(): String = "Next(href=$href, title=$title)"
}
