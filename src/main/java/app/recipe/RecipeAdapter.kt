/*
 * Binds each Hit of the stored list to one row. The adapter keeps the caller's list reference, so
 * changes to that list appear only after a notify call.
 */
package app.recipe

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.nutrition.Hit
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import kotlin.math.roundToInt

/**
 * Recipes found by the search: picture, name (on the theme colour [color]) and calories. A tap hands
 * the recipe's hit to [onClick].
 */
class RecipeAdapter(
    private val hits: ArrayList<Hit>,
    private val mContext: Context,
    private val color: String,
    private val onClick: (Hit) -> Unit
) : RecyclerView.Adapter<RecipeAdapter.RecipeViewHolder>() {

    override fun getItemCount(): Int = hits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder =
        RecipeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sample_recipe_item, parent, false))

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        val hit = hits[position]
        holder.name.text = hit.recipe.label
        // color must be a string Color.parseColor accepts, such as "#9AE2A3"; any other string
        // makes every bind throw IllegalArgumentException.
        holder.name.setBackgroundColor(Color.parseColor(color))
        // Calories are rounded to the nearest whole number for the format argument, e.g. 412.6
        // becomes 413.
        holder.calories.text = mContext.getString(R.string.recipe_calories, hit.recipe.calories.roundToInt())
        // Glide cancels an earlier load into this recycled ImageView before starting the new one.
        Glide.with(mContext).load(hit.recipe.image).placeholder(R.drawable.ic_baseline_image).into(holder.image)
        // The lambda captures this bind's hit, and rebinding a recycled row replaces the listener.
        holder.itemView.setOnClickListener { onClick(hit) }
    }

    inner class RecipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These vals are non-null, so the layout must contain all three ids or creating the holder
         * throws.
         */
        val image: ImageView = itemView.findViewById(R.id.recipeItemImage)
        val name: TextView = itemView.findViewById(R.id.recipeItemName)
        val calories: TextView = itemView.findViewById(R.id.recipeItemCalories)
    }

    companion object {
        /** A recipe's click as the shared click handler calls it: hands that hit on. */
        @JvmStatic
        fun onItemClick(adapter: RecipeAdapter, hit: Hit, view: View?) {
            // Has the same effect as tapping the row: the adapter's onClick receives the given
            // hit.
            adapter.onClick(hit)
        }
    }
}
