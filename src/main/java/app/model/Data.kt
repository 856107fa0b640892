/*
 * Immutable record of an id, a name, lat/long doubles and three text fields.
 */
package app.model

data class Data(
    val id: Int,
    val name: String,
    val lat: Double,
    val long: Double,
    val quotes: String,
    val thumbnail: String,
    val link: String
)
