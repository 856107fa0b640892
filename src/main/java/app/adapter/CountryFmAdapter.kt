/*
 * Lists countries for the FM screens as rows with a name and a Glide-loaded flag, with no code
 * column. filterSearchList replaces the whole backing list and redraws every row. A tapped row, or
 * a call to the companion method, sends the country to CountryClickCallback.onFlagClick.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.CountryClickCallback
import app.data.CountryModel
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import java.util.ArrayList
import java.util.Locale

class CountryFmAdapter(
    private var modelArrayList: ArrayList<CountryModel>, private val mContext: Context, private val callBack: CountryClickCallback
) : RecyclerView.Adapter<CountryFmAdapter.CountryFmViewHolder>() {

    /**
     * Stores the given list by reference and forces a full rebind, since no diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterSearchList(list: ArrayList<CountryModel>) {
        this.modelArrayList = list
        notifyDataSetChanged()
    }

    /**
     * Size of the current list, which shrinks or grows with each filter call.
     */
    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: CountryFmViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = modelArrayList[position]

        // Safe call: a missing name view just leaves the name unset.
        holder.itemNameCountry?.text = model.name

        // Flag image looked up by the country's lower-case ISO code
        Glide.with(mContext).load(System.getProperty("satellitemap.url.flags", "https://flagpedia.net/") + "data/flags/normal/" + model.iso.lowercase(Locale.ROOT) + ".png")
            .into(holder.countryFlagName!!)


        // Resetting the listener on each bind keeps recycled rows from reporting a country they no
        // longer show.
        holder.itemView.setOnClickListener {
            callBack.onFlagClick(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryFmViewHolder {
        // Inflates sample_country_fm_item, so the ids in the holder must exist in that layout.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sample_country_fm_item, parent, false)
        return CountryFmViewHolder(view)
    }

    inner class CountryFmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var itemNameCountry: TextView? = null
        /**
         * Read with !! in bind, so a layout lacking countryFlagNameFm makes binding throw instead
         * of skipping the flag.
         */
        internal var countryFlagName: ImageView? = null

        /**
         * Both views are looked up once per holder, not on every bind.
         */
        init {
            itemNameCountry = itemView.findViewById(R.id.itemNameCountryFm)
            countryFlagName = itemView.findViewById(R.id.countryFlagNameFm)
        }
    }

    companion object {
        /** A row's click as the shared click handler calls it: hands that row's country on. */
        @JvmStatic
        fun dispatchFlagClick(adapter: CountryFmAdapter, model: CountryModel, view: View?) {
            adapter.callBack.onFlagClick(model)
        }
    }
}
