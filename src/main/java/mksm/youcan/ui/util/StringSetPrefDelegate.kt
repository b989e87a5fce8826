/*
 * Adapts the preference delegate to string sets, reading with getStringSet and writing with
 * putStringSet under the delegate's key.
 */
package mksm.youcan.ui.util

import android.content.SharedPreferences

class StringSetPrefDelegate(prefs: SharedPreferences, id: String, defaultValue: Set<String>) :
    PrefDelegate<Set<String>>(prefs, id, defaultValue) {

    /**
     * The !! throws if the lookup returns null.
     */
    override fun getValue(preferences: SharedPreferences, id: String, defaultValue: Set<String>): Set<String> =
        preferences.getStringSet(id, defaultValue)!!

    override fun putValue(editor: SharedPreferences.Editor, id: String, value: Set<String>) =
        editor.putStringSet(id, value)
}
