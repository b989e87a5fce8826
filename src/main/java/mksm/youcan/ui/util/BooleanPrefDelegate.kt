package mksm.youcan.ui.util

import android.content.SharedPreferences

class BooleanPrefDelegate(
    prefs: SharedPreferences,
    id: String,
    defaultValue: Boolean
) : PrefDelegate<Boolean>(prefs, id, defaultValue) {
    /**
     * Returns defaultValue when the key has never been stored.
     */
    override fun SharedPreferences.getValue(id: String, defaultValue: Boolean): Boolean {
        return getBoolean(id, defaultValue)
    }

    /**
     * Returns the same editor so the caller can chain further puts and then apply them.
     */
    override fun SharedPreferences.Editor.putValue(id: String, value: Boolean): SharedPreferences.Editor {
        putBoolean(id, value)
        return this
    }
}
