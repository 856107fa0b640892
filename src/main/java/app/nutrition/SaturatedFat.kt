/*
 * Holds one labelled saturated fat amount and unit; toString is tagged FASAT.
 */
package app.nutrition

data class SaturatedFat(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "FASAT(label=$label, quantity=$quantity, unit=$unit)"
}
