/*
 * Shows GridMainModel entries as top-row items with a title and an icon, and hands a tapped item's
 * model to the MainItemClickCallback. Rows come from sample_top_main_items and are cached in
 * TopMainViewHolder. Binding fills the title, loads model.icon through Glide and attaches an
 * ImagePlanClickListener built with this adapter and the model. The click is then delivered to
 * onTopItemClick in the companion object.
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
import app.gps.handlers.ImagePlanClickListener
import app.model.GridMainModel
import app.callback.MainItemClickCallback
import java.util.ArrayList

class TopMainAdapter(private val modelArrayList: ArrayList<GridMainModel>, private val mContext: Context, private val callBack: MainItemClickCallback) :
        RecyclerView.Adapter<TopMainAdapter.TopMainViewHolder>() {

    inner class TopMainViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var itemTitle: TextView = itemView.findViewById(R.id.titleTopItemMain)
        var imageView: ImageView = itemView.findViewById(R.id.imageViewTopItemMain)

    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: TopMainViewHolder, position: Int) {
        val model = modelArrayList[position]
        holder.itemTitle.text = model.name
        // model.icon is given to Glide as is, so whatever source type it holds decides what Glide
        // loads.
        Glide.with(mContext).load(model.icon).into(holder.imageView)

        // Each bind installs a fresh listener, so a recycled row always refers to the model at its
        // current position.
        holder.itemView.setOnClickListener(ImagePlanClickListener(3, this, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopMainViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sample_top_main_items, parent, false)
        return TopMainViewHolder(view)
    }

    companion object {
        // invoked by the shared click listener for a top row
        @JvmStatic
        fun onTopItemClick(adapter: TopMainAdapter, model: GridMainModel, view: View) {
            // Reaches the adapter's private callBack from the companion and forwards the complete
            // model of the tapped item.
            adapter.callBack.onTouchItem(model)
        }
    }


}
