/*
 * Shows each GridMainModel as a row with its name and an icon loaded by Glide, and reports taps to
 * MainItemClickCallback. RecyclerView calls onCreateViewHolder to inflate a row and look up its
 * two views once, then calls onBindViewHolder for each position to fill them from the list. The
 * adapter keeps the caller's ArrayList itself, not a copy. The companion method lets code outside
 * the rows raise the same callback a tapped row would.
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
import java.util.ArrayList

class BottomItemAdapter2(
    private val modelArrayList: ArrayList<GridMainModel>,
    private val mContext: Context,
    private val callBack: MainItemClickCallback
) : RecyclerView.Adapter<BottomItemAdapter2.BottomItemViewHolder>() {

    /**
     * Reads the live list size, so a caller that edits the list must notify the adapter or counts
     * and rows drift apart.
     */
    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: BottomItemViewHolder, position: Int) {
        val model = modelArrayList[position]

        holder.itemTitle.text = model.name



        // Glide.with(mContext) ties the load to that context's lifecycle, and into() drops any
        // earlier load on the same recycled ImageView.
        Glide.with(mContext).load(model.icon).into(holder.imageView)

        // The listener is set again on every bind, so a recycled row reports the model it now
        // shows, not one bound earlier.
        holder.itemView.setOnClickListener {
            callBack.onTouchItem(model)
        }




    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params are kept.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_new_item, parent, false)
        return BottomItemViewHolder(view)
    }

    companion object {
        // invoked by the shared click listener for a main-screen item
        @JvmStatic
        fun dispatchTouchItem(adapter: BottomItemAdapter2, model: GridMainModel, view: View) = adapter.callBack.onTouchItem(model)
    }

    inner class BottomItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var itemTitle: TextView
        var imageView: ImageView

        init {
            itemTitle = itemView.findViewById(R.id.titleBottomItemMain)
            imageView = itemView.findViewById(R.id.imageViewBottomItemMain)


        }
    }

}
