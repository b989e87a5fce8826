/*
 * Identifies a notification and its channel; the channel id defaults to the channel name.
 */
package mksm.youcan.notifications

data class NotificationInfo(
    val id: Int,
    val channelName: String,
    val forService: Boolean = false,
    val channelId: String = channelName
)
