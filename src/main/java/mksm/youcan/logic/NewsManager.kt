package mksm.youcan.logic

import android.content.SharedPreferences
import mksm.youcan.AppConfig

/**
 * Remembers the date of the newest news item the user has been shown.
 */
class NewsManager(private val prefs: SharedPreferences) {

    fun onNewsShown() {
        prefs.edit().putString(SHOWN_NEWS_KEY, AppConfig.news.firstOrNull()?.first).apply()
    }

    companion object {
        private const val SHOWN_NEWS_KEY = "shown news date"
    }
}
