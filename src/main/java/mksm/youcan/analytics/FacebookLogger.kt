/*
 * A logger that keeps an enabled flag and maps every AnalyticEvents value. Its property and event
 * hooks do nothing with what they receive.
 */
package mksm.youcan.analytics

import android.content.Context
import java.io.Serializable

class FacebookLogger(context: Context) : AnalyticsLogger() {
    private var enabled = false

    override val analyticsEvents = AnalyticEvents.values().toList()

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun setProperties(properties: Map<String, Serializable>) {
    }

    override fun logAnalyticsEvent(event: AnalyticsEvent, arguments: Map<String, Any>) {
    }
}
