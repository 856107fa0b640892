/*
 * Holds one labelled sugar amount and unit; toString is tagged SUGAR.
 */
package app.nutrition

data class Sugar(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "SUGAR(label=$label, quantity=$quantity, unit=$unit)"
}
