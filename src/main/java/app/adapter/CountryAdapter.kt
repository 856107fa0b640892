/*
 * Lists countries as rows with name, code and a flag image fetched by Glide. The shown list can be
 * swapped whole through filterSearchList, for example with search results, after which every row
 * is rebound. A tapped row, or a call to the companion method, hands the country to
 * CountryClickCallback.onFlagClick.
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

class CountryAdapter(
    private var modelArrayList: ArrayList<CountryModel>, private val mContext: Context, private val callBack: CountryClickCallback
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    /**
     * Swaps the reference, not the contents, so the caller's earlier list is left untouched.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterSearchList(list: ArrayList<CountryModel>) {
        this.modelArrayList = list
        // With no diff, this redraws every row and RecyclerView re-reads the item count; e.g.
        // filtering 200 countries down to 3 gives 3 rows.
        notifyDataSetChanged()
    }

    /**
     * Follows whichever list filterSearchList set last.
     */
    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = modelArrayList[position]

        holder.itemNameCountry?.text = model.name

        // The flag load below takes its base URL from the system property satellitemap.url.flags
        // when it is set, else the built-in default, and appends the ISO code, e.g. iso "FR" gives
        // base + data/flags/normal/fr.png; Locale.ROOT keeps that lowercasing the same on any
        // device locale.
        holder.itemNameCountryCode?.text = model.code

        // Flag image looked up by the country's lower-case ISO code
        Glide.with(mContext).load(System.getProperty("satellitemap.url.flags", "https://flagpedia.net/") + "data/flags/normal/" + model.iso.lowercase(Locale.ROOT) + ".png")
            .into(holder.countryFlagName!!)


        // Set on every bind so a recycled row reports its current country.
        holder.itemView.setOnClickListener {
            callBack.onFlagClick(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sample_country_name_item, parent, false)
        return CountryViewHolder(view)
    }

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var itemNameCountry: TextView? = null
        internal var itemNameCountryCode: TextView? = null
        /**
         * Bind dereferences this with !!, so the row layout must contain countryFlagName or
         * binding throws.
         */
        internal var countryFlagName: ImageView? = null

        init {
            itemNameCountry = itemView.findViewById(R.id.itemNameCountry)
            itemNameCountryCode = itemView.findViewById(R.id.itemNameCountryCode)
            countryFlagName = itemView.findViewById(R.id.countryFlagName)
        }
    }

    companion object {
        /** A row's click as the shared click handler calls it: hands that row's country on. */
        @JvmStatic
        fun dispatchFlagClick(adapter: CountryAdapter, model: CountryModel, view: View?) {
            adapter.callBack.onFlagClick(model)
        }
    }
}
