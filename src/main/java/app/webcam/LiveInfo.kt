/*
 * Holds a live availability flag and embed string; unlike DayInfo it has no link field.
 */
package app.webcam

data class LiveInfo(
    val available: Boolean,
    val embed: String
) {
    override fun toString(): String {
        return "Live(available=$available, embed=$embed)"
    }
}
