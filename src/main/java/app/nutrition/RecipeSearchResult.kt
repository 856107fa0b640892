/*
 * Holds one page of hits, with count and from and to bounds.
 */
package app.nutrition

data class RecipeSearchResult(
    val _links: Links,
    val count: Int,
    val from: Int,
    val hits: List<Hit>,
    val to: Int
) {
    /**
     * Text form prints RecipeMainModelView instead of this class name.
     */
    override fun toString(): String =
        "RecipeMainModelView(_links=$_links, count=$count, from=$from, hits=$hits, to=$to)"
}
