package mksm.youcan.logic

import android.content.SharedPreferences

/**
 * Whether the user has already rated the app, as stored on the device.
 */
class RatingRepository(private val prefs: SharedPreferences) {

    val alreadyRatedApp: Boolean
        get() = prefs.getBoolean(ALREADY_RATED_KEY, false)

    companion object {
        private const val ALREADY_RATED_KEY = "already rated app"
    }
}
