/*
 * Holds a labelled nutrient quantity with its unit; toString labels the output VITD instead of the
 * class name.
 */
package app.nutrition

data class VitaminD(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String {
        return "VITD(label=$label, quantity=$quantity, unit=$unit)"
    }
}
