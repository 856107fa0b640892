/*
 * Lists StreetViewModelAi places in a RecyclerView, showing each place's Placename, its
 * Thumbnail3D image via Glide and a drop image tinted with one shared color. Row taps go to an
 * AnnotationClickListener built from a kind number, this adapter and the row's model. The
 * companion function sends a model on to StreetViewCallback.onStreetViewClick. The list is held by
 * reference and never replaced.
 */
package app.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.hiltPack.StreetViewModelAi
import app.gps.handlers.AnnotationClickListener
import app.callback.StreetViewCallback
import java.util.ArrayList

/**
 * color is parsed with Color.parseColor on every bind, so a string it can't read makes binding
 * throw.
 */
class StreetViewAdapter(private val modelArrayList: ArrayList<StreetViewModelAi>, private val color: String, private val mContext: Context, private val callBack: StreetViewCallback) :
        RecyclerView.Adapter<StreetViewAdapter.StreetViewViewHolder>() {

    var typeAds: Int = 0
    var typePost: Int = 1
    /**
     * All four views are nullable lookups, but the image and drop views are force-unwrapped on
     * bind, so the layout must contain those ids.
     */
    inner class StreetViewViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        internal var nameStreetViewTx: TextView? = itemView.findViewById(R.id.nameStreetViewTx)
        internal var streetViewImage: ImageView? = itemView.findViewById(R.id.streetViewImage)
        internal var drop: ImageView? = itemView.findViewById(R.id.drop)
        internal var progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)


    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: StreetViewViewHolder, position: Int) {
        val model = modelArrayList[position]
        holder.nameStreetViewTx?.text = model.Placename



            // The placeholder shows while Thumbnail3D loads, and stays if that load fails.
            Glide.with(mContext).load(model.Thumbnail3D).placeholder(R.drawable.ic_baseline_image)
                .into(holder.streetViewImage!!)

        // A new listener is made on each bind, so it always holds the model this row shows now.
        holder.itemView.setOnClickListener(AnnotationClickListener(6, this, model))
        holder.drop!!.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreetViewViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.street_view_item, parent, false)
        return StreetViewViewHolder(view!!)
    }

    companion object {
        // invoked by the shared click listener for a street view row
        @JvmStatic
        fun onStreetViewItemClick(adapter: StreetViewAdapter, model: StreetViewModelAi, view: View) {
            // Only the model reaches the callback, and the view argument is not read.
            adapter.callBack.onStreetViewClick(model)
        }
    }
}
