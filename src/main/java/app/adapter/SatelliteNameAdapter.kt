/*
 * Lists SatelliteGpsModel entries by name and passes a tapped row's name and codeId to the
 * SatelliteClickCallback. Each row is inflated in onCreateViewHolder and filled in
 * onBindViewHolder. Binding also gives the row a PointClickListener built with this adapter and
 * the row's model. The click then reaches onSatelliteItemClick in the companion object, which
 * reads the adapter's private callBack.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.satellitemap.R
import app.gps.handlers.PointClickListener
import app.callback.SatelliteClickCallback
import app.model.SatelliteGpsModel
import java.util.ArrayList

class SatelliteNameAdapter(private val modelArrayList: ArrayList<SatelliteGpsModel>, private val mContext: Context, private val callBack: SatelliteClickCallback) :
        RecyclerView.Adapter<SatelliteNameAdapter.SatelliteNameViewHolder>() {

    inner class SatelliteNameViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var itemNameSatellite: TextView = itemView.findViewById(R.id.itemNameSatellite)

    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: SatelliteNameViewHolder, position: Int) {
        val model = modelArrayList[position]
        holder.itemNameSatellite.text = model.name
        // A new listener replaces the old one on every bind, so a recycled row carries the model
        // of the position it was last bound to.
        holder.itemView.setOnClickListener(PointClickListener(2, this, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SatelliteNameViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sample_satellite_name_item, parent, false)
        return SatelliteNameViewHolder(view)
    }

    companion object {
        // invoked by the shared click listener for a satellite row
        @JvmStatic
        fun onSatelliteItemClick(adapter: SatelliteNameAdapter, model: SatelliteGpsModel, view: View) {
            // Because this static method sits in the same class's companion, it can read the
            // private callBack of the adapter passed in. Only the entry's name and codeId are sent
            // on.
            adapter.callBack.onClickSatelliteName(model.name, model.codeId)
        }
    }


}
