/*
 * Holds a label, a Double quantity and a unit string; toString prints them prefixed WATER.
 */
package app.nutrition

data class WaterAmount(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "WATER(label=$label, quantity=$quantity, unit=$unit)"
}
