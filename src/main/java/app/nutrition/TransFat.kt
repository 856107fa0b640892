/*
 * Holds one labelled trans fat amount and unit; toString is tagged FATRN.
 */
package app.nutrition

data class TransFat(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "FATRN(label=$label, quantity=$quantity, unit=$unit)"
}
