/*
 * A plain data holder for one availability flag plus embed and link strings.
 */
package app.webcam

data class YearInfo(
    val available: Boolean,
    val embed: String,
    val link: String
)
