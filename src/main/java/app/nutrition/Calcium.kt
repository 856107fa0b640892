/*
 * Calcium entry of a nutrient list: label, numeric quantity and unit.
 */
package app.nutrition

data class Calcium(
    val label: String,
    val quantity: Double,
    val unit: String
)
