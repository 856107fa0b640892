/*
 * Holds a label, a Double quantity and a unit string; toString prints them prefixed P.
 */
package app.nutrition

data class PhosphorusAmount(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "P(label=$label, quantity=$quantity, unit=$unit)"
}
