/*
 * Holds a lifetime availability flag plus embed and link strings, printed under the label
 * Lifetime.
 */
package app.webcam

data class LifetimeInfo(
    val available: Boolean,
    val embed: String,
    val link: String
) {
    override fun toString(): String {
        return "Lifetime(available=$available, embed=$embed, link=$link)"
    }
}
