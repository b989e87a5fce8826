/*
 * A logger built from the Application that maps every AnalyticEvents value. Its enable, property
 * and event calls do nothing.
 */
package mksm.youcan.analytics

import android.app.Application
import java.io.Serializable

class FirebaseLogger(app: Application) : AnalyticsLogger() {
    override val analyticsEvents = AnalyticEvents.values().toList()

    override fun setEnabled(enabled: Boolean) {
    }

    override fun setProperties(properties: Map<String, Serializable>) {
    }

    override fun logAnalyticsEvent(event: AnalyticsEvent, arguments: Map<String, Any>) {
    }
}
