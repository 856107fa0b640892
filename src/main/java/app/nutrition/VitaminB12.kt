/*
 * Holds a labelled nutrient quantity with its unit; toString labels the output VITB12 instead of
 * the class name.
 */
package app.nutrition

data class VitaminB12(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String {
        return "VITB12(label=$label, quantity=$quantity, unit=$unit)"
    }
}
