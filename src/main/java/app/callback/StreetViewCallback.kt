/*
 * Callback that hands a clicked Street View entry's StreetViewModelAi to its handler.
 */
package app.callback

import com.dalronor.satellitemap.hiltPack.StreetViewModelAi

interface StreetViewCallback {
    fun onStreetViewClick(model: StreetViewModelAi)
}
