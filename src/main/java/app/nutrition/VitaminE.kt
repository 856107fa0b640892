/*
 * Holds one labelled vitamin E amount and unit; toString is tagged TOCPHA.
 */
package app.nutrition

data class VitaminE(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "TOCPHA(label=$label, quantity=$quantity, unit=$unit)"
}
