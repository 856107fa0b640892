/*
 * Holds a label, a Double quantity and a unit string; toString prints them prefixed NA.
 */
package app.nutrition

data class SodiumAmount(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "NA(label=$label, quantity=$quantity, unit=$unit)"
}
