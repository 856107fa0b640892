/*
 * Shows a list of WeatherItem forecast entries as rows with a time, a day, a Celsius temperature
 * and a weather icon. onCreateViewHolder inflates sample_weather_item_week with the adapter's own
 * context and caches the four views. onBindViewHolder formats each field through WeatherUtils and
 * loads the icon with Glide. This adapter installs no click handling.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import app.settings.WeatherUtils
import weather.WeatherItem
import java.util.ArrayList

class WeatherWeekAdapter(private val modelArrayList: ArrayList<WeatherItem>, private val context: Context) :
        RecyclerView.Adapter<WeatherWeekAdapter.WeatherWeekViewHolder>() {

    inner class WeatherWeekViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var weatherImageItem: ImageView = itemView.findViewById<ImageView>(R.id.weatherImage)
        var weatherDayItem: TextView = itemView.findViewById<TextView>(R.id.date)
        var weatherTempItem: TextView = itemView.findViewById<TextView>(R.id.temp)
        var weatherTime: TextView = itemView.findViewById<TextView>(R.id.time)

    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    override fun onBindViewHolder(holder: WeatherWeekViewHolder, position: Int) {
        // The steps run in order, so a failure partway keeps the texts already set. The later
        // views, such as the icon, keep whatever the recycled row showed before.
        try {
            val item = modelArrayList.get(position)
            // The same dt value is formatted twice: with 3 for the time label here, and with 1 for
            // the day label below.
            holder.weatherTime.text = WeatherUtils.getWeatherDate(item.dt, 3)
            holder.weatherDayItem.text = WeatherUtils.getWeatherDate(item.dt, 1)
            // The converted value is followed by a space and the degree sign, so a returned 21 is
            // shown as 21 °C.
            holder.weatherTempItem.text = "${WeatherUtils.kelvinToCelsius(item.main.temp)} \u00b0C"
            // Only the first weather entry's icon is used. An empty weather list throws at
            // weather[0], and that exception is caught below.
            Glide.with(context).load(WeatherUtils.getIcon(item.weather[0].icon)).into(holder.weatherImageItem)
        } catch (_: Exception) {
            // a row whose data cannot be bound is left as it is
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherWeekViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.sample_weather_item_week, parent, false)
        return WeatherWeekViewHolder(view)
    }

}
