/*
 * Holds a label, a Double quantity and a unit string; toString prints them prefixed MG.
 */
package app.nutrition

data class MilligramAmount(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "MG(label=$label, quantity=$quantity, unit=$unit)"
}
