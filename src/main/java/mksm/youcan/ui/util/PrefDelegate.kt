package mksm.youcan.ui.util

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PrefDelegate<T>(
    private val prefs: SharedPreferences,
    val id: String,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {

    /**
     * Volatile so a value set on one thread is seen by getValue on others.
     */
    @Volatile
    var current: T? = null

    /** Returns current shared preference value. */
    abstract fun getValue(preferences: SharedPreferences, id: String, defaultValue: T): T

    /**
     * A null cache, including a stored null value, re-reads prefs and writes the result back on
     * every call.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // Reading the stored value only when nothing is cached yet.
        return current ?: getValue(prefs, id, defaultValue).apply { setValue(thisRef, property, this) }
    }

    /** Sets current shared preference value. */
    abstract fun putValue(editor: SharedPreferences.Editor, id: String, value: T): SharedPreferences.Editor

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // The cache is updated before the async apply, so later reads see the new value at once.
        current = value
        val editor = prefs.edit()
        putValue(editor, id, value).apply() // Async - non blocking.
    }
}
