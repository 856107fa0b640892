// Stands in for the Edamam Recipe Search API v2 (api.edamam.com/api/recipes/v2): the recipes of
// data/recipes.json whose name or ingredients hold every word of "q", of the asked "mealType"s, in
// Edamam's hits shape (20 a page, "from"/"to"/"count", a next link), with pictures served here and
// every nutrient of the nutrient table (quantities not in the data are 0).
package webservices

import kotlin.math.roundToInt
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Answers without the app_id and app_key that Edamam requires on each search, and reads only q,
 * mealType and _cont from the query, so filters such as diet, health, cuisineType or calories
 * change nothing here.
 */
class RecipesDispatcher : Dispatcher() {
    private class Recipe(
        val id: String, val label: String, val source: String, val yield: Double, val totalTime: Double,
        val mealType: List<String>, val dishType: List<String>, val cuisineType: List<String>, val dietLabels: List<String>,
        val healthLabels: List<String>, val cautions: List<String>, val ingredients: List<List<Any>>, val nutrients: Map<String, Double>,
    )

    private class Data(val nutrients: LinkedHashMap<String, List<Any>>, val recipes: List<Recipe>)

    private val data = readData("recipes.json", Data::class.java)

    override fun dispatch(request: RecordedRequest): MockResponse {
        val s = request.segments
        if (s.size == 3 && s[0] == "api" && s[1] == "page") return page(s[2])
        if (s != listOf("api", "recipes", "v2")) return notFound()
        val url = request.url
        val words = url.queryParameter("q").orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        val meals = url.queryParameterValues("mealType").filterNotNull().map { it.lowercase() }
        val found = data.recipes.filter { r ->
            val text = (listOf(r.label) + r.ingredients.map { it[0] as String }).joinToString(" ").lowercase()
            words.all { it in text } && (meals.isEmpty() || r.mealType.any { m -> m.split('/').any { it in meals } })
        }
        val from = url.queryParameter("_cont")?.toIntOrNull() ?: 0
        val hits = found.drop(from).take(20).map { r ->
            val self = url.newBuilder().encodedPath("/recipes/api/recipes/v2/${r.id}").query(null).addQueryParameter("type", "public").build()
            linkedMapOf("recipe" to recipe(request, r), "_links" to mapOf("self" to mapOf("title" to "Self", "href" to self.toString())))
        }
        val links = if (from + hits.size < found.size) {
            mapOf("next" to mapOf("title" to "Next page", "href" to url.newBuilder().setQueryParameter("_cont", (from + hits.size).toString()).build().toString()))
        } else emptyMap()
        return jsonResponse(linkedMapOf("from" to (if (hits.isEmpty()) 0 else from + 1), "to" to from + hits.size, "count" to found.size, "_links" to links, "hits" to hits))
    }

    private fun recipe(request: RecordedRequest, r: Recipe): Map<String, Any> {
        val image = request.imageUrl("recipe-${r.id}")
        fun picture(name: String, size: Int) = mapOf("url" to request.imageUrl("recipe-${r.id}-$name"), "width" to size, "height" to size)
        val ingredients = r.ingredients.map { (food, quantity, measure, weight, category) ->
            val q = (quantity as Number).toDouble()
            linkedMapOf(
                "text" to (if (q == q.toInt().toDouble()) q.toInt().toString() else q.toString()) + (if (measure == "<unit>") " " else " $measure ") + food,
                "quantity" to q, "measure" to measure, "food" to food, "weight" to weight, "foodCategory" to category,
                "foodId" to "food_" + (food as String).replace(' ', '_'), "image" to request.imageUrl("food-" + food.replace(' ', '-')),
            )
        }
        val total = data.nutrients.mapValues { (code, info) -> amount(info[0], r.nutrients[code] ?: 0.0, info[1]) }
        val daily = data.nutrients.filter { (it.value[2] as Number).toDouble() > 0 }
            .mapValues { (code, info) -> amount(info[0], (r.nutrients[code] ?: 0.0) * 100 / (info[2] as Number).toDouble(), "%") }
        return linkedMapOf(
            "uri" to "http://www.edamam.com/ontologies/edamam.owl#recipe_${r.id}", "label" to r.label, "image" to image,
            "images" to linkedMapOf("THUMBNAIL" to picture("thumbnail", 100), "SMALL" to picture("small", 200),
                "REGULAR" to picture("regular", 300), "LARGE" to picture("large", 600)),
            "source" to r.source, "url" to request.url.resolve("/recipes/api/page/${r.id}").toString(),
            "shareAs" to request.url.resolve("/recipes/api/page/${r.id}").toString(), "yield" to r.yield,
            "dietLabels" to r.dietLabels, "healthLabels" to r.healthLabels, "cautions" to r.cautions,
            "ingredientLines" to ingredients.map { it["text"] }, "ingredients" to ingredients,
            "calories" to (r.nutrients["ENERC_KCAL"] ?: 0.0), "totalWeight" to ingredients.sumOf { (it["weight"] as Number).toDouble() },
            "totalTime" to r.totalTime, "cuisineType" to r.cuisineType, "mealType" to r.mealType, "dishType" to r.dishType,
            "totalNutrients" to total, "totalDaily" to daily,
            "digest" to listOf("FAT", "CHOCDF", "PROCNT", "CHOLE", "NA").map { code ->
                linkedMapOf("label" to data.nutrients.getValue(code)[0], "tag" to code, "total" to (r.nutrients[code] ?: 0.0),
                    "hasRDI" to true, "daily" to (daily[code]?.get("quantity") ?: 0.0), "unit" to data.nutrients.getValue(code)[1])
            },
        )
    }

    private fun amount(label: Any, quantity: Double, unit: Any) =
        linkedMapOf("label" to label, "quantity" to (quantity * 100).roundToInt() / 100.0, "unit" to unit)

    /** The recipe's own page, which "url" names. */
    private fun page(id: String): MockResponse {
        val r = data.recipes.firstOrNull { it.id == id } ?: return notFound()
        val lines = r.ingredients.joinToString("") { "<li>${it[0]}</li>" }
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${r.label}</title></head><body><h1>${r.label}</h1><ul>$lines</ul></body></html>")
    }
}
