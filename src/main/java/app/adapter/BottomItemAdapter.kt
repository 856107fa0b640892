/*
 * Fills a RecyclerView with GridMainModel tiles, each showing a name and an icon loaded by Glide.
 * A tapped tile's model goes to MainItemClickCallback.onTouchItem. The list is fixed at
 * construction and kept by reference, so any outside edit to it needs a notify call before it
 * shows.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.MainItemClickCallback
import app.model.GridMainModel
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R

class BottomItemAdapter(
    private val modelArrayList: ArrayList<GridMainModel>,
    private val mContext: Context, private val callBack: MainItemClickCallback
) :
    RecyclerView.Adapter<BottomItemAdapter.BottomItemHolder>() {


    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: BottomItemHolder, position: Int) {
        val model = modelArrayList[position]

        holder.itemTitle.text = model.name

        Glide.with(mContext).load(model.icon).into(holder.imageView)
        // The lambda is replaced on every bind, so a recycled holder reports only the model it now
        // shows.
        holder.itemView.setOnClickListener {
            callBack.onTouchItem(model)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomItemHolder {


        return BottomItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sample_bottom_main_items_new, parent, false)
        )

    }

    companion object {
        // invoked by the shared click listener for a bottom row
        @JvmStatic
        fun bindItemClick(adapter: BottomItemAdapter, model: GridMainModel, view: View) = adapter.callBack.onTouchItem(model)
    }


    inner class BottomItemHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {


        /**
         * Each holder looks these views up once and reuses them on every bind, which lets them be
         * non-null fields.
         */
        var itemTitle: TextView = itemView.findViewById(R.id.titleBottomItemMain)
        var imageView: ImageView = itemView.findViewById(R.id.imageViewBottomItemMain)

    }


}
