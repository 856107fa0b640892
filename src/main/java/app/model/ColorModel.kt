/*
 * Holds one mutable color value, stored as a string.
 */
package app.model

class ColorModel (
    var color: String,

)
