/*
 * Intent extra key for a SerializableAppEvent that BaseActivity tracks in onCreate.
 */
package mksm.youcan.ui.base

const val ANALYTICS_EVENT = "analytics_event"
