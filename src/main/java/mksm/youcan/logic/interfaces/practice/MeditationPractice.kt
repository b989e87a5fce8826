/*
 * Maps each kind of meditation practice to the serializer for its JSON content;
 * MeditationPracticeProvider picks an entry by its position in values(), not by id.
 */
package mksm.youcan.logic.interfaces.practice

import kotlinx.serialization.KSerializer

enum class MeditationPractice : PracticeType {
    SILENCE {
        override val id: Int = 0
        override val serializer: KSerializer<SilenceMeditationPractice> = SilenceMeditationPractice.serializer()
    },
    THEME {
        override val id: Int = 1
        override val serializer: KSerializer<ThemeMeditationPractice> = ThemeMeditationPractice.serializer()
    },
    SOUND {
        override val id: Int = 1
        override val serializer: KSerializer<SoundMeditationPractice> = SoundMeditationPractice.serializer()
    },
}
