package app.settings

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and time texts by format code, shared by WeatherUtils and CountriesRadioRepository:
 * 1 = day and date ("Mon, 05 Feb"), 3 = time ("03:30 PM", or "15:30" when [use24Hour]),
 * 5 = date ("05 Feb 2024"), anything else = date and time.
 */
internal object DateTexts {
    fun format(date: Date, code: Int, use24Hour: Boolean = false): String {
        val pattern = when (code) {
            1 -> "EEE, dd MMM"
            3 -> if (use24Hour) "HH:mm" else "hh:mm a"
            5 -> "dd MMM yyyy"
            else -> "dd MMM yyyy, " + if (use24Hour) "HH:mm" else "hh:mm a"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
