/*
 * Holds a labelled nutrient quantity with its unit; toString labels the output VITC instead of the
 * class name.
 */
package app.nutrition

data class VitaminC(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String {
        return "VITC(label=$label, quantity=$quantity, unit=$unit)"
    }
}
