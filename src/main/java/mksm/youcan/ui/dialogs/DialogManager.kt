/*
 * Holds dialog flags: silenceMeditationNotificationShown is read and written through
 * BooleanPrefDelegate with a fixed key and a default of false.
 */
package mksm.youcan.ui.dialogs

import android.content.SharedPreferences

import mksm.youcan.ui.util.BooleanPrefDelegate

class DialogManager(prefs: SharedPreferences) {
    var silenceMeditationNotificationShown by BooleanPrefDelegate(prefs, PREF_SILENCE_MEDITATION_DIALOG_SHOWN, false)

    companion object {
        private val PREF_SILENCE_MEDITATION_DIALOG_SHOWN = "silence meditation dialog shown"
    }
}
