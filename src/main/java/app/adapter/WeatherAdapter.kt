/*
 * Binds a list of WeatherItem entries into RecyclerView rows, one row per list element.
 * onCreateViewHolder inflates sample_weather_item, and the holder looks up its three views once.
 * onBindViewHolder then fills those views from the item at the position: time and temperature are
 * formatted through WeatherUtils, and Glide loads the icon.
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
import app.settings.WeatherUtils
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import weather.WeatherItem

/**
 * The list is held by reference, so after changing it the caller must notify the adapter to keep
 * getItemCount and binding in step.
 */
class WeatherAdapter(
    private val modelArrayList: ArrayList<WeatherItem>,
    private val mContext: Context,
) : RecyclerView.Adapter<WeatherAdapter.WeatherViewHolder>() {
    override fun getItemCount(): Int = modelArrayList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: WeatherViewHolder, position: Int) {
        val item = modelArrayList[position]
        holder.weatherItemTime.text = WeatherUtils.getWeatherDate(item.dt, 3)



        // The temperature goes through WeatherUtils.kelvinToCelsius before the unit label is
        // appended.
        holder.weatherItemTemp.text = "${WeatherUtils.kelvinToCelsius(item.main.temp)} °C"
        // Only the first entry of item.weather picks the icon, so that list must not be empty or
        // indexing throws.
        Glide.with(mContext).load(WeatherUtils.getIcon(item.weather[0].icon)).into(holder.weatherItemImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sample_weather_item, parent, false)
        return WeatherViewHolder(view)
    }

    inner class WeatherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var weatherItemTime: TextView = itemView.findViewById(R.id.time)
        var weatherItemTemp: TextView = itemView.findViewById(R.id.temp)
        var weatherItemImage: ImageView = itemView.findViewById(R.id.weatherImage)

    }

}
