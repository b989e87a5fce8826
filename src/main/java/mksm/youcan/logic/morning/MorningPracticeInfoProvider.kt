/*
 * Turns a practice id back into its MorningPractice entry by ordinal, ignoring content, so an id
 * outside the entry range throws.
 */
package mksm.youcan.logic.morning

import mksm.youcan.logic.interfaces.practice.PracticeInfo
import mksm.youcan.logic.interfaces.practice.PracticeInfoProvider

class MorningPracticeInfoProvider : PracticeInfoProvider {
    override fun getPracticeInfo(id: Int, content: String): PracticeInfo = MorningPractice.values()[id]
}
