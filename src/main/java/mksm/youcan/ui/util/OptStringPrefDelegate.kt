/*
 * Adapts the preference delegate to nullable strings: reads use getString and writes use putString
 * under the same key, and null is accepted as default or value.
 */
package mksm.youcan.ui.util

import android.content.SharedPreferences

class OptStringPrefDelegate(prefs: SharedPreferences, id: String, defaultValue: String?) :
    PrefDelegate<String?>(prefs, id, defaultValue) {

    override fun getValue(preferences: SharedPreferences, id: String, defaultValue: String?) =
        preferences.getString(id, defaultValue)

    override fun putValue(editor: SharedPreferences.Editor, id: String, value: String?) =
        editor.putString(id, value)
}
