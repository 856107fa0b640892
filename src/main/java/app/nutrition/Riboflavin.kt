/*
 * Riboflavin entry of a nutrient list: label, numeric quantity and unit.
 */
package app.nutrition

data class Riboflavin(
    val label: String,
    val quantity: Double,
    val unit: String
)
