/*
 * Holds the FOLDFE value of DailyNutrients: label, quantity and unit.
 */
package app.nutrition

data class FolateDfeAmount(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "FOLDFE(label=$label, quantity=$quantity, unit=$unit)"
}
