/*
 * Provides a Boolean PrefDelegate that reads its key through SharedPreferences.getBoolean, falling
 * back to the given default, and writes it through Editor.putBoolean, returning the same editor so
 * the caller can keep chaining or apply it.
 */
package mksm.youcan.ui.util

import android.content.SharedPreferences

class BooleanPrefDelegate(
    prefs: SharedPreferences,
    id: String,
    defaultValue: Boolean
) : PrefDelegate<Boolean>(prefs, id, defaultValue) {
    override fun getValue(preferences: SharedPreferences, id: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(id, defaultValue)
    }

    override fun putValue(editor: SharedPreferences.Editor, id: String, value: Boolean): SharedPreferences.Editor {
        editor.putBoolean(id, value)
        return editor
    }
}
