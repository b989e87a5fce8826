/*
 * Describes a finished-timer dialog and round-trips it through one preference string joined by
 * "//".
 */
package mksm.youcan.procedures

data class FinishedTimerStringDialog(val title: String,
                                     val desc: String,
                                     val notifId: Int,
                                     val currentTimeMillis: Long) {
    fun toPrefString() = "$title//$desc//$notifId//$currentTimeMillis"

    companion object {
        const val DELIMITER = "//"

        /**
         * "A//B//7//100" parses to title A, desc B, id 7, time 100; any other part count, such as
         * a "//" inside the title, or a non-numeric id or time gives null.
         */
        fun fromPrefString(string: String): FinishedTimerStringDialog? {
            return try {
                val data = string.split("//").apply {
                    require(size == 4)
                }
                FinishedTimerStringDialog(title = data[0],
                        desc = data[1],
                        notifId = data[2].toInt(),
                        currentTimeMillis = data[3].toLong())
            } catch (e: Exception) {
                null
            }
        }
    }
}
