package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.MarkerClickCallback
import app.settings.PreferenceManagerGps
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.dalronor.satellitemap.R
import java.util.ArrayList

/**
 * Marker picker whose Int items are loaded through Glide. One item is highlighted: at first the
 * marker in use, then the one last tapped.
 */
class MarkerAdapter(
    private val modelArrayList: ArrayList<Int>,
    private val mContext: Context,
    private val callBack: MarkerClickCallback
) : RecyclerView.Adapter<MarkerAdapter.MarkerViewHolder>() {

    /**
     * -1 matches no position, so no card is highlighted until something is chosen or restored.
     */
    private var selectedItemPosition = -1

    init {
        // The marker in use: the position saved as "MarkerNumber" (0 when none was saved).
        selectedItemPosition = PreferenceManagerGps(mContext).getInteger("MarkerNumber", 0)
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: MarkerViewHolder, position: Int) {
        val model = modelArrayList[position]
        // Both branches set color and width, because a recycled holder still carries the previous
        // row's stroke.
        if (position == selectedItemPosition) {
            holder.markerCard.strokeColor = ContextCompat.getColor(mContext, R.color.blue1)
            holder.markerCard.strokeWidth = 5
        } else {
            holder.markerCard.strokeColor = ContextCompat.getColor(mContext, R.color.unselected)
            holder.markerCard.strokeWidth = 0
        }
        Glide.with(mContext).load(model).into(holder.itemMarker)

        holder.itemView.setOnClickListener {
            callBack.onMarkerClick(position)

            // The old selection is kept so only the two affected rows are redrawn.
            val previousItemPosition = selectedItemPosition
            // Highlighted until the screen saves it (as "MarkerNumber") or is left.
            selectedItemPosition = holder.adapterPosition

            // The old row is redrawn to clear its stroke, then the new row is redrawn to draw it.
            notifyItemChanged(previousItemPosition)
            notifyItemChanged(selectedItemPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarkerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sample_marker_item, parent, false)
        return MarkerViewHolder(view)
    }

    /**
     * Views are bound at holder creation, once per recycled view.
     */
    inner class MarkerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var itemMarker: ImageView = itemView.findViewById(R.id.itemMarker)
        var markerCard = itemView.findViewById<MaterialCardView>(R.id.cVRecentVideo)

    }
}
