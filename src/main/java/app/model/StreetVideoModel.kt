/*
 * Immutable record that wraps a list of Data entries with a total_records count.
 */
package app.model

data class StreetVideoModel(
    val data: List<Data>,
    val total_records: Int
)
