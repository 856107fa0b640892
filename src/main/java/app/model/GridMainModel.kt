/*
 * Immutable record of an icon int, a name, a position int and a boolean flag.
 */
package app.model

data class GridMainModel(val icon : Int, val name : String, val pos : Int, val flag : Boolean)
