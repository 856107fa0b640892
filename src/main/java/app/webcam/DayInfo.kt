/*
 * Holds a day availability flag plus embed and link strings, printed under the label Day.
 */
package app.webcam

data class DayInfo(
    val available: Boolean,
    val embed: String,
    val link: String
) {
    override fun toString(): String {
        return "Day(available=$available, embed=$embed, link=$link)"
    }
}
