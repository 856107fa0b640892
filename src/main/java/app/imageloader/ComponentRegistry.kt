package app.imageloader

import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.map.Mapper

/**
 * Holds the four component lists as given; nothing here checks them for duplicates or conflicting
 * types.
 */
class ComponentRegistry constructor(
    @JvmField val interceptors: List<Interceptor>,
    @JvmField val mappers: List<Pair<Mapper<out Any, *>, Class<out Any>>>,
    @JvmField val fetchers: List<Pair<Fetcher<out Any>, Class<out Any>>>,
    @JvmField val decoders: List<Decoder>,
) {
    /**
     * A builder to help configure and register new components.
     */
    class Builder internal constructor(registry: ComponentRegistry) {

        /**
         * toMutableList always makes new lists, so Builder edits never change the registry it was
         * created from.
         */
        @JvmField val interceptors = registry.interceptors.toMutableList()
        @JvmField val mappers = registry.mappers.toMutableList()
        @JvmField val fetchers = registry.fetchers.toMutableList()
        @JvmField val decoders = registry.decoders.toMutableList()

        /** Add a [Fetcher] that handles the given [type]. */
        @Suppress("UNCHECKED_CAST")
        fun addFetcher(fetcher: Fetcher<*>, type: Class<*>) {
            // The casts are unchecked, so nothing checks that fetcher really handles type. Each
            // call appends, after existing entries.
            fetchers += fetcher as Fetcher<Any> to type as Class<Any>
        }

        /** Add a [Mapper] that handles the given [type]. */
        @Suppress("UNCHECKED_CAST")
        fun addMapper(mapper: Mapper<*, *>, type: Class<*>) {
            mappers += mapper as Mapper<Any, *> to type as Class<Any>
        }
    }
}
