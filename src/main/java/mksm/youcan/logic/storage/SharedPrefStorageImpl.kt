/*
 * Wraps SharedPreferences as a Storage. Reads return a value only when the key is present. Writes
 * pick the typed editor call by the value's runtime type and apply one edit per call. After each
 * successful put, the key and value are pushed to a subject so observers see the write, with
 * removals arriving as null.
 */
package mksm.youcan.logic.storage

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SharedPrefStorageImpl(
    private val sharedPreferences: SharedPreferences
) : Storage {

    /**
     * Checking contains first means the reader's default never leaks out: getBoolean on an absent
     * key returns null, not false.
     */
    private inline fun <T> get(key: String, reader: SharedPreferences.() -> T?): T? =
        if (sharedPreferences.contains(key)) sharedPreferences.reader() else null

    override fun getString(key: String): String? =
        get(key) { getString(key, null) }

    override fun getBoolean(key: String): Boolean? =
        get(key) { getBoolean(key, false) }

    override fun put(key: String, value: Any?) {
        when (value) {
            // A null value removes the key, so later reads return null.
            null -> sharedPreferences.edit().remove(key)
            is Boolean -> sharedPreferences.edit().putBoolean(key, value)
            is String -> sharedPreferences.edit().putString(key, value)
            is Float -> sharedPreferences.edit().putFloat(key, value)
            is Int -> sharedPreferences.edit().putInt(key, value)
            is Long -> sharedPreferences.edit().putLong(key, value)
            is Set<*> -> if (value.any { it != null && it !is String }) {
                // A set holding any non-String element throws before any edit is applied or any
                // change is emitted.
                throw IllegalStateException("Trying to store unknown type ${value.javaClass.simpleName}")
            } else {
                @Suppress("UNCHECKED_CAST")
                sharedPreferences.edit().putStringSet(key, value as Set<String>)
            }
            else -> throw IllegalStateException("Trying to store unknown type ${value.javaClass.simpleName}")
        }.apply()

        // This runs only after apply(), so a thrown type error emits nothing.
        changes.onNext(Pair(key, value))
    }

    /**
     * Subscribers receive only writes made after they subscribe.
     */
    private val changes = PublishSubject.create<Pair<String, Any?>>()
    private val changesObservable: Observable<Pair<String, Any?>> = changes
    override fun getChangesObservable(): Observable<Pair<String, Any?>> =
        changesObservable
}
