/*
 * Joins hour and minute text with ":", so "9" and "05" give "9:05". fromString splits the text
 * back, and null gives null.
 */
package mksm.youcan.logic

data class TimeInfo(val hours: String, val minutes: String) {

    override fun toString() = "$hours$DIVIDER$minutes"

    companion object {
        const val DIVIDER = ":"

        fun fromString(value: String?): TimeInfo? {
            return if (value != null) {
                val list = value.split(DIVIDER)
                TimeInfo(list[0], list[1])
            } else null
        }
    }
}
