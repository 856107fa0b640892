/*
 * Holds a labelled nutrient quantity with its unit; toString labels the output VITK1 instead of
 * the class name.
 */
package app.nutrition

data class VitaminK1(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String {
        return "VITK1(label=$label, quantity=$quantity, unit=$unit)"
    }
}
