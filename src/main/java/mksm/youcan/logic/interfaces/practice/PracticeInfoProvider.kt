/*
 * Rebuilds practice info from a stored type id and its serialized content.
 */
package mksm.youcan.logic.interfaces.practice

interface PracticeInfoProvider {

    fun getPracticeInfo(id: Int, content: String): PracticeInfo
}
