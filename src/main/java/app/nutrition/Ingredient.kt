/*
 * Holds one ingredient entry: food name, category and id, image, measure, numeric quantity, free
 * text and numeric weight.
 */
package app.nutrition

data class Ingredient(
    val food: String,
    val foodCategory: String,
    val foodId: String,
    val image: String,
    val measure: String,
    val quantity: Double,
    val text: String,
    val weight: Double
)
