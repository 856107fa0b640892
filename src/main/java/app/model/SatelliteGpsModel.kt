/*
 * Immutable record that pairs a name with an integer code id.
 */
package app.model

data class SatelliteGpsModel(val name: String, val codeId : Int)
