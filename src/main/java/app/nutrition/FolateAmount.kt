/*
 * Immutable label, numeric quantity and unit string, printed with a fixed prefix.
 */
package app.nutrition

data class FolateAmount(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "FOLFD(label=$label, quantity=$quantity, unit=$unit)"
}
