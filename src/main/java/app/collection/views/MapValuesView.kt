/*
 * Presents a MapBuilder's values as a mutable collection backed by the map. Size, clearing,
 * membership and iteration come from backing, and adding is refused. Removing a value deletes one
 * whole mapping, found by a reverse scan over the slots up to backing.g.
 */
package app.collection.views

import cg.b_2

import kotlin.collections.builders.MapBuilder

internal class MapValuesView<V>(val backing: MapBuilder<*, V>) : b_2<V>() {

    override val size: Int
        get() = backing.i

    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun iterator(): MutableIterator<V> {
        return MapBuilder.f(backing)
    }

    override fun contains(element: V): Boolean {
        return backing.containsValue(element)
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }
    override fun remove(element: V): Boolean {
        backing.b()
        // Scan the occupied slots from the end for the first matching value.
        var foundIndex = -1
        // Only slots with backing.c[index] >= 0 count. So if occupied slots 0, 1 and 2 hold x, y
        // and x, remove(x) deletes slot 2 and keeps slot 0.
        var index = backing.g - 1
        while (index >= 0) {
            if (backing.c[index] >= 0 && backing.b!![index] == element) {
                foundIndex = index
                break
            }
            index--
        }
        if (foundIndex >= 0) {
            backing.i(foundIndex)
            return true
        }
        return false
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        backing.b()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.b()
        return super.retainAll(elements)
    }
}
