/*
 * Base class for analytics back ends. Each subclass lists its events, and logEvent looks up the
 * app event among them before calling the subclass hook.
 */
package mksm.youcan.analytics

import java.io.Serializable

abstract class AnalyticsLogger {

    abstract fun setEnabled(enabled: Boolean)
    abstract fun setProperties(properties: Map<String, Serializable>)

    abstract val analyticsEvents: List<AnalyticsEvent>
    protected abstract fun logAnalyticsEvent(event: AnalyticsEvent, arguments: Map<String, Any>)

    /**
     * Built lazily on first use from analyticsEvents. Events without an entry here are dropped.
     */
    private val mMapping: HashMap<AppEvent, AnalyticsEvent> by lazy { analyticsEvents.associateByTo(hashMapOf<AppEvent, AnalyticsEvent>()) { it.appEvent } }

    /**
     * If two listed events share an app event, the later one in the list is used. The result tells
     * the caller whether anything was sent.
     */
    fun logEvent(event: AppEvent, arguments: Map<String, Any>): Boolean =
        mMapping[event]?.let {
            logAnalyticsEvent(it, arguments)
            true
        } ?: false
}
