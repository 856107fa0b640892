/*
 * Holds a month availability flag plus embed and link strings, printed under the label Month.
 */
package app.webcam

data class MonthInfo(
    val available: Boolean,
    val embed: String,
    val link: String
) {
    override fun toString(): String {
        return "Month(available=$available, embed=$embed, link=$link)"
    }
}
