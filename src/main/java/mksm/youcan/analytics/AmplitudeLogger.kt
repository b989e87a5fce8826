/*
 * Extends AnalyticsLogger and exposes every AnalyticEvents constant, in declaration order, through
 * analyticsEvents. That list is built once, when the logger is constructed.
 */
package mksm.youcan.analytics

import android.app.Application
import java.io.Serializable

class AmplitudeLogger(app: Application): AnalyticsLogger() {

    override fun setEnabled(enabled: Boolean) {

    }

    override fun setProperties(data: Map<String, Serializable>) {
    }

    override fun logAnalyticsEvent(event: AnalyticsEvent, data: Map<String, Any>) {
    }

    override val analyticsEvents: List<AnalyticEvents> = AnalyticEvents.values().toList()
}
