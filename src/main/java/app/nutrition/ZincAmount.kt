/*
 * Holds a label, a Double quantity and a unit string; toString prints them prefixed ZN.
 */
package app.nutrition

data class ZincAmount(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "ZN(label=$label, quantity=$quantity, unit=$unit)"
}
