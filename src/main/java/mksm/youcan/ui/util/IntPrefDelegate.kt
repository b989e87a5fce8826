package mksm.youcan.ui.util

import android.content.SharedPreferences

/**
 * Nullable int preference. A missing key yields defaultValue, and storing null removes the key.
 */
class IntPrefDelegate(prefs: SharedPreferences, id: String, defaultValue: Int?) :
    PrefDelegate<Int?>(prefs, id, defaultValue) {

    override fun getValue(preferences: SharedPreferences, id: String, defaultValue: Int?) =
        if (preferences.contains(id)) preferences.getInt(id, 0) else defaultValue

    override fun putValue(editor: SharedPreferences.Editor, id: String, value: Int?): SharedPreferences.Editor =
        if (value == null) editor.remove(id) else editor.putInt(id, value)
}
