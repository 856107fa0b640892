package search

import places.NearLocationData

/** Progress and outcome of a SearchDataService search, delivered on the main thread. */
interface SearchCallback {
    fun onLoading(loading: Boolean)
    fun onSuccess(data: NearLocationData)
    fun onFailure(error: String)
}
