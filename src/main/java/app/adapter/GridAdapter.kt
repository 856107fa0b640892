/*
 * Shows GridMainModel entries as grid cells holding only the item name, with no icon, and sends a
 * tapped cell's model to MainItemClickCallback. Holders look up their title view once, and each
 * bind sets the text and a new click listener. The companion method raises the same callback
 * without a tap.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.MainItemClickCallback
import app.model.GridMainModel
import com.dalronor.satellitemap.R
import java.util.ArrayList

class GridAdapter(
    private val modelArrayList: ArrayList<GridMainModel>,
    private val mContext: Context,
    private val callBack: MainItemClickCallback
) : RecyclerView.Adapter<GridAdapter.GridViewHolder>() {

    /**
     * Counts the list given at construction; it is never replaced, only read.
     */
    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val model = modelArrayList[position]

        holder.itemTitle.text = model.name




        // Rebinding replaces the listener, so a recycled cell always reports the model now bound
        // to it.
        holder.itemView.setOnClickListener {
            callBack.onTouchItem(model)
        }




    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        // The parent is passed for layout params but not attached to, since RecyclerView adds the
        // view.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sample_main_grid_item, parent, false)
        return GridViewHolder(view)
    }

    companion object {
        // invoked by the shared click listener for a grid cell
        @JvmStatic
        fun dispatchTouchItem(adapter: GridAdapter, model: GridMainModel, view: View) = adapter.callBack.onTouchItem(model)
    }

    inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Non-null and set in init; findViewById failing here would surface as a crash on first
         * bind.
         */
        var itemTitle: TextView

        init {
            itemTitle = itemView.findViewById(R.id.itemNameGrid)


        }
    }

}
