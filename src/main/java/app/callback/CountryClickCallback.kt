/*
 * Callback that hands a tapped flag's CountryModel to its handler.
 */
package app.callback

import app.data.CountryModel

interface CountryClickCallback {
    fun onFlagClick(model: CountryModel)
}
