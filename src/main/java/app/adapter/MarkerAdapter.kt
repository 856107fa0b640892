package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.MarkerClickCallback
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.dalronor.satellitemap.R
import java.util.ArrayList

/**
 * Marker picker whose Int items are loaded through Glide. One item is highlighted, and that
 * selection is kept in shared preferences.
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
        // Load the saved selected position from SharedPreferences
        val prefs = mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
        // Read from the preferences file named after the package, so the selection survives
        // recreating the adapter.
        selectedItemPosition = prefs.getInt("SELECTED_POSITION", -1)
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: MarkerViewHolder, position: Int) {
        val model = modelArrayList[position]
        // Both branches set color and width, because a recycled holder still carries the previous
        // row's stroke.
        if (position == selectedItemPosition) {
            holder.cVRecentVideo.strokeColor = ContextCompat.getColor(mContext, R.color.blue1)
            holder.cVRecentVideo.strokeWidth = 5
        } else {
            holder.cVRecentVideo.strokeColor = ContextCompat.getColor(mContext, R.color.unselected)
            holder.cVRecentVideo.strokeWidth = 0
        }
        Glide.with(mContext).load(model).into(holder.itemMarker)

        holder.itemView.setOnClickListener {
            callBack.onMarkerClick(position)

            // The old selection is kept so only the two affected rows are redrawn.
            val previousItemPosition = selectedItemPosition
            selectedItemPosition = holder.adapterPosition

            // Save the selected position to SharedPreferences
            val prefs = mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putInt("SELECTED_POSITION", selectedItemPosition)
            // apply() writes in the background. The field above is already updated, so the redraw
            // does not wait for the write.
            editor.apply()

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
        var cVRecentVideo = itemView.findViewById<MaterialCardView>(R.id.cVRecentVideo)

    }
}
