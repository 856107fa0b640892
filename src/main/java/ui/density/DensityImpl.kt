package ui.density

import androidx.compose.ui.unit.Density

/**
 * Plain implementation of [Density] holding a pixel density and a font scale.
 */
data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density
