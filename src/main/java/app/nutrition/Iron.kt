/*
 * Holds one labelled iron amount and unit; toString is tagged FE, not Iron.
 */
package app.nutrition

data class Iron(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "FE(label=$label, quantity=$quantity, unit=$unit)"
}
