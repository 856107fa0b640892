/*
 * Holds a label, a Double quantity and a unit string; toString prints them prefixed NIA.
 */
package app.nutrition

data class NiaAmount(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "NIA(label=$label, quantity=$quantity, unit=$unit)"
}
