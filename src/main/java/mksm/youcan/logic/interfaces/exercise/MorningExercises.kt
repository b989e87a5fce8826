/*
 * Defines the fixed set of morning exercises, each tied to a string resource for its title and to
 * its ordinal as the type id. There are two kinds of entry. Simple ones yield SimpleExerciseInfo
 * and ignore any duration or content. Timed ones wrap a TimeInfo, built from the given duration or
 * decoded from JSON content. The ordinal is what gets stored, parcelled and looked up again
 * through values(), so the order of the entries is part of the persisted format.
 */
package mksm.youcan.logic.interfaces.exercise

import android.os.Parcel
import kotlinx.android.parcel.Parceler
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.json.Json
import mksm.youcan.R

@Parcelize
enum class MorningExercises(val title: Int) : ExerciseType {

    WATER(R.string.drink_water) {

        override fun getExerciseInfo(durationInSeconds: Long?): SimpleExerciseInfo {
            // Duration is ignored; the info only carries the title resource and ordinal, so WATER
            // gives typeId 0.
            return SimpleExerciseInfo(title, ordinal)
        }

        override fun parse(content: String): SimpleExerciseInfo {
            // content is not read, so whatever string was stored for this entry rebuilds the same
            // info.
            return SimpleExerciseInfo(title, ordinal)
        }
    },
    WINDOW(R.string.open_window) {

        override fun getExerciseInfo(durationInSeconds: Long?): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }

        override fun parse(content: String): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }
    },
    /**
     * First timed entry, with ordinal 2; timed and simple entries are interleaved, so the kind
     * cannot be told from the position.
     */
    AIR_BATH(R.string.air_bath) {

        override fun getExerciseInfo(durationInSeconds: Long?): TimedExerciseInfo {
            // A null duration is passed straight into TimeInfo.
            return TimedExerciseInfo(TimeInfo(durationInSeconds), title, ordinal)
        }

        override fun parse(content: String): TimedExerciseInfo {
            return TimedExerciseInfo(
                Json { ignoreUnknownKeys = true }.decodeFromString(TimeInfo.serializer(), content),
                title,
                ordinal
            )
        }
    },
    MEDITATION(R.string.meditation) {

        override fun getExerciseInfo(durationInSeconds: Long?): TimedExerciseInfo {
            return TimedExerciseInfo(TimeInfo(durationInSeconds), title, ordinal)
        }

        override fun parse(content: String): TimedExerciseInfo {
            return TimedExerciseInfo(
                Json { ignoreUnknownKeys = true }.decodeFromString(TimeInfo.serializer(), content),
                title,
                ordinal
            )
        }
    },
    READING(R.string.reading) {

        override fun getExerciseInfo(durationInSeconds: Long?): TimedExerciseInfo {
            return TimedExerciseInfo(TimeInfo(durationInSeconds), title, ordinal)
        }

        override fun parse(content: String): TimedExerciseInfo {
            return TimedExerciseInfo(
                Json { ignoreUnknownKeys = true }.decodeFromString(TimeInfo.serializer(), content),
                title,
                ordinal
            )
        }
    },
    CLEAN_TEETH(R.string.clean_teeth) {

        override fun getExerciseInfo(durationInSeconds: Long?): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }

        override fun parse(content: String): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }
    },
    WORKOUT(R.string.workout) {

        override fun getExerciseInfo(durationInSeconds: Long?): TimedExerciseInfo {
            return TimedExerciseInfo(TimeInfo(durationInSeconds), title, ordinal)
        }

        override fun parse(content: String): TimedExerciseInfo {
            return TimedExerciseInfo(
                Json { ignoreUnknownKeys = true }.decodeFromString(TimeInfo.serializer(), content),
                title,
                ordinal
            )
        }
    },
    EARS_MASSAGE(R.string.ears_massage) {

        override fun getExerciseInfo(durationInSeconds: Long?): TimedExerciseInfo {
            return TimedExerciseInfo(TimeInfo(durationInSeconds), title, ordinal)
        }

        override fun parse(content: String): TimedExerciseInfo {
            return TimedExerciseInfo(
                Json { ignoreUnknownKeys = true }.decodeFromString(TimeInfo.serializer(), content),
                title,
                ordinal
            )
        }
    },
    WASH_FACE(R.string.wash_face) {

        override fun getExerciseInfo(durationInSeconds: Long?): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }

        override fun parse(content: String): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }
    },
    BREAKFAST(R.string.have_breakfast) {

        override fun getExerciseInfo(durationInSeconds: Long?): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }

        override fun parse(content: String): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }
    },
    CLOTHES(R.string.change_closes) {

        override fun getExerciseInfo(durationInSeconds: Long?): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }

        override fun parse(content: String): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }
    },
    SHOWER(R.string.contrast_shower) {

        override fun getExerciseInfo(durationInSeconds: Long?): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }

        override fun parse(content: String): SimpleExerciseInfo {
            return SimpleExerciseInfo(title, ordinal)
        }
    },
    /**
     * Last entry; adding new exercises after it keeps existing ordinals, and with them stored ids,
     * unchanged.
     */
    DIARY(R.string.diary) {

        override fun getExerciseInfo(durationInSeconds: Long?): TimedExerciseInfo {
            return TimedExerciseInfo(TimeInfo(durationInSeconds), title, ordinal)
        }

        override fun parse(content: String): TimedExerciseInfo {
            return TimedExerciseInfo(
                Json { ignoreUnknownKeys = true }.decodeFromString(TimeInfo.serializer(), content),
                title,
                ordinal
            )
        }
    };

    /**
     * Returns the enum constant name such as AIR_BATH, not the localized title.
     */
    override fun getName(): String = name

    // Parcels an entry by its ordinal
    companion object : Parceler<MorningExercises> {

        override fun create(parcel: Parcel): MorningExercises {
            // Reads back the ordinal written below; a value outside 0..12 throws.
            return values()[parcel.readInt()]
        }

        override fun MorningExercises.write(parcel: Parcel, flags: Int) {
            // Only the ordinal is written, so sender and receiver must share the same entry order.
            parcel.writeInt(ordinal)
        }
    }
}
