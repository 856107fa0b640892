/*
 * Walks an IndexedCollection front to back by position, checking size() afresh on every hasNext
 * call.
 */
package collections

class ListIndexIterator(@JvmField val list: IndexedCollection<Any?>) : Iterator<Any?> {
    @JvmField
    var index = 0
    override fun hasNext(): Boolean {
        return index < list.size()
    }

    override fun next(): Any? {
        return list.get(index++)
    }
}
