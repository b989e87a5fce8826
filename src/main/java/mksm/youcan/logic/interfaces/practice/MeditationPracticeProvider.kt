package mksm.youcan.logic.interfaces.practice

import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.Json

class MeditationPracticeProvider : PracticeInfoProvider {
    @UnstableDefault
    override fun getPracticeInfo(id: Int, content: String): PracticeInfo =
        Json.nonstrict.parse(MeditationPractice.values()[id].serializer, content)
}
