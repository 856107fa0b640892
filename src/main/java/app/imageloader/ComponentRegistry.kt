package app.imageloader

import a4.g_2
import b4.a_2
import c4.b_2
import z3.d_2

/**
 * Holds the four component lists as given; nothing here checks them for duplicates or conflicting
 * types.
 */
class ComponentRegistry constructor(
    @JvmField val interceptors: List<a_2>,
    @JvmField val mappers: List<Pair<b_2<out Any, *>, Class<out Any>>>,
    @JvmField val fetchers: List<Pair<g_2<out Any>, Class<out Any>>>,
    @JvmField val decoders: List<d_2>,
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

        /** Add a [g_2] that handles the given [type]. */
        @Suppress("UNCHECKED_CAST")
        fun addFetcher(fetcher: g_2<*>, type: Class<*>) {
            // The casts are unchecked, so nothing checks that fetcher really handles type. Each
            // call appends, after existing entries.
            fetchers += fetcher as g_2<Any> to type as Class<Any>
        }

        /** Add a [b_2] that handles the given [type]. */
        @Suppress("UNCHECKED_CAST")
        fun addMapper(mapper: b_2<*, *>, type: Class<*>) {
            mappers += mapper as b_2<Any, *> to type as Class<Any>
        }
    }
}
