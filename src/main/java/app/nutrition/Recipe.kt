/*
 * Holds one recipe as read-only values: numeric totals and yield, string-list labels, and nested
 * image, ingredient and nutrient objects.
 */
package app.nutrition

/**
 * The digest list is typed as Any, so readers must cast each entry before use.
 */
data class Recipe(
    val calories: Double,
    val cautions: List<String>,
    val cuisineType: List<String>,
    val dietLabels: List<String>,
    val digest: List<Any>,
    val dishType: List<String>,
    val healthLabels: List<String>,
    val image: String,
    val images: Images,
    val ingredientLines: List<String>,
    val ingredients: List<Ingredient>,
    val label: String,
    val mealType: List<String>,
    val shareAs: String,
    val source: String,
    val totalDaily: DailyNutrients,
    val totalNutrients: TotalNutrients,
    val totalTime: Double,
    val totalWeight: Double,
    val uri: String,
    val url: String,
    val yield: Double
)
