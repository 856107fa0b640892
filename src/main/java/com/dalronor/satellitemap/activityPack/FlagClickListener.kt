package com.dalronor.satellitemap.activityPack

import app.data.CountryModel
import app.callback.CountryClickCallback

/**
 * Country tap callback that deliberately does nothing when a flag is tapped.
 */
class FlagClickListener : CountryClickCallback {
    override fun onFlagClick(model: CountryModel) {
        // Flag clicks are ignored on this screen.
    }

}
