/*
 * Holds one labelled sugar alcohol amount; toString matches the generated data-class form.
 */
package app.nutrition

data class SugarAlcohol(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "SugarAlcohol(label=$label, quantity=$quantity, unit=$unit)"
}
