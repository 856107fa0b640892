/*
 * Protein entry of a nutrient list: label, numeric quantity and unit.
 */
package app.nutrition

data class Protein(
    val label: String,
    val quantity: Double,
    val unit: String
)
