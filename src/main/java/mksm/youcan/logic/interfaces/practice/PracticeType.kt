/*
 * Pairs a practice type id with the serializer for its info.
 */
package mksm.youcan.logic.interfaces.practice

import kotlinx.serialization.KSerializer

interface PracticeType {
    val id: Int
    val serializer: KSerializer<out PracticeInfo>
}
