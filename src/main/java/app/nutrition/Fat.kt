/*
 * Holds one labelled fat amount with unit; equality compares all three fields.
 */
package app.nutrition

data class Fat(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "FAT(label=$label, quantity=$quantity, unit=$unit)"
}
