/*
 * Lookup table built once from items, keyed by id; with duplicate ids the last item wins.
 */
package mksm.youcan.logic.interfaces

open class HasIdCompanion<T> internal constructor(items: Iterable<T>) : HasIdProvider<T> where T : HasId {

    private val idValues: Map<Long, T> = items.associateBy { it.id }

    override fun getById(id: Long): T? = idValues[id]
}
