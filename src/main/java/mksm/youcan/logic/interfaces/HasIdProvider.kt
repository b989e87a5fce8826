/*
 * Finds an item by its Long id, or returns null.
 */
package mksm.youcan.logic.interfaces

interface HasIdProvider<T> where T : HasId {

    fun getById(id: Long): T?
}
