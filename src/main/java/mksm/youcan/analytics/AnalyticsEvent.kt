/*
 * Names an analytics-side event and the app event it is reported for.
 */
package mksm.youcan.analytics

interface AnalyticsEvent {
    val title: String
    val appEvent: AppEvent
}
