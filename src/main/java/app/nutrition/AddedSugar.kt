/*
 * Holds one labelled nutrient amount and unit; toString is tagged SUGARAdded, not AddedSugar.
 */
package app.nutrition

data class AddedSugar(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "SUGARAdded(label=$label, quantity=$quantity, unit=$unit)"
}
