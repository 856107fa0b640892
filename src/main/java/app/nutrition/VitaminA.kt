/*
 * Holds a labelled nutrient quantity with its unit; toString labels the output VITARAE instead of
 * the class name.
 */
package app.nutrition

data class VitaminA(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String {
        return "VITARAE(label=$label, quantity=$quantity, unit=$unit)"
    }
}
