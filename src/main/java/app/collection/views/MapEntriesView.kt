/*
 * Presents a MapBuilder's entries as a mutable set that reads and writes straight through to the
 * backing map. Size, emptiness, clearing and iteration come from backing. Adding entries is
 * refused. Membership and single removal match both key and value. Bulk removeAll and retainAll
 * call backing.b() before handing off to the base class.
 */
package app.collection.views

import cg.d_2

import kotlin.collections.builders.MapBuilder

internal class MapEntriesView<K, V>(val backing: MapBuilder<K, V>) : d_2<MutableMap.MutableEntry<K, V>>() {
    override val size: Int
        get() = backing.i

    /**
     * Entries cannot be inserted through this view, so new mappings must go into backing directly.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    /**
     * Delegates to containsEntry so that the typed and untyped lookups share one path.
     */
    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean = containsEntry(element)

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        backing.c(elements)

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return MapBuilder.b_2(backing)
    }

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean = removeEntry(element)

    /**
     * backing.b() runs before any element is touched by the inherited bulk removal.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.b()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.b()
        return super.retainAll(elements)
    }

    /**
     * Any argument that is not a Map.Entry gives false rather than a cast failure.
     */
    fun containsEntry(element: Any?): Boolean {
        if (element !is Map.Entry<*, *>) return false
        @Suppress("UNCHECKED_CAST")
        element as Map.Entry<K, V>
        return backing.d(element)
    }

    fun removeEntry(element: Any?): Boolean {
        if (element !is Map.Entry<*, *>) return false
        @Suppress("UNCHECKED_CAST")
        element as Map.Entry<K, V>
        backing.b()
        // Removes the key only when its stored value matches the entry's value.
        val index = backing.f(element.key)
        // For example, if backing maps "a" to 1, the entry ("a", 2) passes this check but fails
        // the value test below, and the map stays unchanged.
        if (index < 0) return false
        if (backing.b!![index] != element.value) return false
        backing.i(index)
        return true
    }
}
