/*
 * Holds a labelled nutrient quantity with its unit; toString labels the output VITB6A instead of
 * the class name.
 */
package app.nutrition

data class VitaminB6(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String {
        return "VITB6A(label=$label, quantity=$quantity, unit=$unit)"
    }
}
