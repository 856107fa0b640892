/*
 * Holds one labelled folic acid amount and unit; toString is tagged FOLAC.
 */
package app.nutrition

data class FolicAcid(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    override fun toString(): String = "FOLAC(label=$label, quantity=$quantity, unit=$unit)"
}
