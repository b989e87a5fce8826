/*
 * Decodes practice JSON, ignoring unknown keys, with the serializer of the MeditationPractice at
 * index id; an out-of-range id throws.
 */
package mksm.youcan.logic.interfaces.practice

import kotlinx.serialization.json.Json

class MeditationPracticeProvider : PracticeInfoProvider {
    override fun getPracticeInfo(id: Int, content: String): PracticeInfo =
        Json { ignoreUnknownKeys = true }.decodeFromString(MeditationPractice.values()[id].serializer, content)
}
