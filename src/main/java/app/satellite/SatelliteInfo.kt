/*
 * The info block of a response, with category, satellite count and transactions count, printed as
 * Info(...).
 */
package app.satellite

data class SatelliteInfo(val category: String, val satCount: Int, val transactionsCount: Int) {
    override fun toString(): String =
        "Info(category=$category, satCount=$satCount, transactionsCount=$transactionsCount)"
}
