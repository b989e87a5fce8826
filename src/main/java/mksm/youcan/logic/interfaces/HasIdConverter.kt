/*
 * Maps between objects and their Long ids; null or unknown ids yield null.
 */
package mksm.youcan.logic.interfaces

open class HasIdConverter<T>(val provider: HasIdProvider<T>) where T : HasId {

    fun getHasId(id: Long?): T? = if (id != null) provider.getById(id) else null

    fun getLong(hasId: T?): Long? {
        return hasId?.id
    }
}
