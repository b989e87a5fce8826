/*
 * Contract for key-value storage with nullable reads, untyped writes and an observable of changes.
 */
package mksm.youcan.logic.storage

import io.reactivex.Observable

interface Storage {
    fun getString(key: String): String?
    fun getBoolean(key: String): Boolean?
    fun put(key: String, value: Any?)

    fun getChangesObservable(): Observable<Pair<String, Any?>>
}
