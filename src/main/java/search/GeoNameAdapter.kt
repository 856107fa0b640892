/*
 * Shows GeoNames search results in a RecyclerView. Each row gets the place name and a line of
 * region and country. A row tap goes through onGeonameClick to the listener given at construction.
 * Rows are read from the list by position at bind time.
 */
package search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.geoNaming.Geoname

/** The places a GeoNames search found: name, then region and country; a tap hands the place to [listener]. */
class GeoNameAdapter(
    private val list: ArrayList<Geoname>,
    private val context: Context,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<GeoNameAdapter.GeoNameViewHolder>() {
    interface OnItemClickListener {
        fun onItemClickedLiveEarth(geoname: Geoname)
    }

    override fun getItemCount() = list.size

    /**
     * Inflated with the parent for its layout params but not attached, since RecyclerView attaches
     * rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GeoNameViewHolder(
        LayoutInflater.from(context).inflate(R.layout.sample_geoname_item, parent, false)
    )

    override fun onBindViewHolder(holder: GeoNameViewHolder, position: Int) {
        val geoname = list[position]
        holder.name.text = geoname.name
        // listOfNotNull and the empty filter drop absent parts, so a null region with "France"
        // gives "France" with no leading comma. When both parts are missing or empty, the line is
        // empty.
        holder.country.text = listOfNotNull(geoname.adminName1, geoname.countryName)
            .filter { it.isNotEmpty() }.joinToString(", ")
        // The click listener is set again at each bind, so a recycled row reports the place it
        // shows now rather than an earlier one.
        holder.itemView.setOnClickListener { onGeonameClick(this, geoname, it) }
    }

    class GeoNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.geoNameTx)
        val country: TextView = itemView.findViewById(R.id.geoCountryTx)
    }

    companion object {
        /** A row tap (also reached through app.gps.handlers.PointClickListener). */
        @JvmStatic
        fun onGeonameClick(adapter: GeoNameAdapter, geoname: Geoname, view: View) {
            adapter.listener.onItemClickedLiveEarth(geoname)
        }
    }
}
