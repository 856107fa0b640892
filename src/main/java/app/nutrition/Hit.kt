/*
 * Pairs one Recipe with its LinksHolder as an immutable value.
 */
package app.nutrition

data class Hit(
    val _links: LinksHolder,
    val recipe: Recipe
)
