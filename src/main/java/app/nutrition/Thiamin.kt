/*
 * Holds one labelled thiamin amount and unit; toString is tagged THIA.
 */
package app.nutrition

data class Thiamin(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "THIA(label=$label, quantity=$quantity, unit=$unit)"
}
