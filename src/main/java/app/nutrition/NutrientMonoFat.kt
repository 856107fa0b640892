package app.nutrition

/**
 * Equality and hashing still use all three properties; only toString differs.
 */
data class NutrientMonoFat(
    val label: String,
    val quantity: Double,
    val unit: String
) {
    // Text form uses the nutrient code rather than the class name
    override fun toString(): String = "FAMS(label=$label, quantity=$quantity, unit=$unit)"
}
