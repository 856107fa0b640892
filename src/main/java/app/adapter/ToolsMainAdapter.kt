/*
 * Shows GridMainModel entries as tool tiles, each with a title and a Glide-loaded icon, and
 * reports a tapped tile's model to the MainItemClickCallback. Rows are inflated from
 * sample_tools_main_items_new and cached in ToolsMainViewHolder. Binding sets the title, loads
 * model.icon and attaches a DispatchClickListener that holds this adapter and the model. The click
 * path ends in onToolItemClick in the companion object.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import app.gps.handlers.DispatchClickListener
import app.model.GridMainModel
import app.callback.MainItemClickCallback
import java.util.ArrayList

class ToolsMainAdapter(private val modelArrayList: ArrayList<GridMainModel>, private val mContext: Context, private val callBack: MainItemClickCallback) :
        RecyclerView.Adapter<ToolsMainAdapter.ToolsMainViewHolder>() {

    inner class ToolsMainViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var itemTitle: TextView = itemView.findViewById(R.id.titleBottomItemMain)
        var imageView: ImageView = itemView.findViewById(R.id.imageViewBottomItemMain)

    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: ToolsMainViewHolder, position: Int) {
        val model = modelArrayList[position]
        holder.itemTitle.text = model.name
        // Whatever model.icon holds is passed to Glide unchanged as the image source.
        Glide.with(mContext).load(model.icon).into(holder.imageView)

        // The listener is rebuilt on each bind, so a recycled tile reports the model it currently
        // shows rather than an earlier one.
        holder.itemView.setOnClickListener(DispatchClickListener(5, this, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsMainViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sample_tools_main_items_new, parent, false)
        return ToolsMainViewHolder(view)
    }

    companion object {
        // invoked by the shared click listener for a tool row
        @JvmStatic
        fun onToolItemClick(adapter: ToolsMainAdapter, model: GridMainModel, view: View) {
            // The whole model is forwarded, not single fields, so the receiver gets every field of
            // the tapped entry.
            adapter.callBack.onTouchItem(model)
        }
    }


}
