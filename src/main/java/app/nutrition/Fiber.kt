/*
 * Holds one labelled fiber amount and unit; toString is tagged FIBTG, not Fiber.
 */
package app.nutrition

data class Fiber(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "FIBTG(label=$label, quantity=$quantity, unit=$unit)"
}
