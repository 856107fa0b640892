/*
 * Holds a labelled nutrient quantity with its unit; toString labels the output K instead of the
 * class name.
 */
package app.nutrition

data class Potassium(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String {
        return "K(label=$label, quantity=$quantity, unit=$unit)"
    }
}
