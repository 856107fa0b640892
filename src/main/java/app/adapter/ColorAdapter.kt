/*
 * Shows color swatches and marks one as selected with a stroke in R.color.selected, while the
 * others get no stroke. The selected index is read when the adapter is built from the
 * SharedPreferences file named after the package, under "POSITION", and is written back on each
 * tap, so the choice survives restarts. A tap first reports the swatch's color string to
 * ColorClickListener, then moves the selection and redraws only the old and new rows.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ColorClickListener
import app.model.ColorModel
import com.google.android.material.card.MaterialCardView
import com.dalronor.satellitemap.R

class ColorAdapter(
    private val modelArrayList: ArrayList<ColorModel>,
    val context: Context,
    val callBack: ColorClickListener
) :
    RecyclerView.Adapter<ColorAdapter.ColorHolder>() {

    /**
     * -1 means no swatch is selected, because no position can match it.
     */
    private var selectedItemPosition = -1
        init {
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        selectedItemPosition = prefs.getInt("POSITION", -1)
    }
    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        val model = modelArrayList[position]


        // The stroke is reset in both branches because recycled holders keep the look from their
        // last bind. The width is in pixels.
        if (position== selectedItemPosition){
            holder.colorCard.strokeColor = ContextCompat.getColor(context, R.color.selected)
            holder.colorCard.strokeWidth = 6
        }else{
            holder.colorCard.strokeColor = ContextCompat.getColor(context, R.color.unselected)
            holder.colorCard.strokeWidth = 0
        }

        // model.color must be a string Color.parseColor can read, or binding throws
        // IllegalArgumentException.
        holder.colorCardBack.setBackgroundColor(Color.parseColor(model.color));

        holder.itemView.setOnClickListener {
            callBack.onColorClick(model.color)
            val lastSelectedPosition = selectedItemPosition
            // Reads the holder's current position, because the position captured at bind time can
            // go stale if rows move.
            selectedItemPosition = holder.adapterPosition

            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putInt("POSITION", selectedItemPosition)
            editor.apply()

            // For example, with swatch 2 selected, tapping 5 rebinds row 2 without a stroke and
            // row 5 with one, and every other row is left alone.
            notifyItemChanged(lastSelectedPosition)
            notifyItemChanged(selectedItemPosition)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorHolder {


        return ColorHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.color_recycler, parent, false)
        )

    }
    inner class ColorHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {


       var colorCardBack: ConstraintLayout = itemView.findViewById(R.id.colorCardBack)
        var colorCard : MaterialCardView
    init {
        colorCard = itemView.findViewById(R.id.cVRecentVideo)
    }

    }


}
