/*
 * Describes one lesson step made of content blocks, with an optional header image, header rounder,
 * background colour and back button, plus a next button and a progress flag, and parcels it.
 * Nullable fields use two schemes: header goes through writeParcelable, which records null on its
 * own, while headerRounder, backgroundColor and backButton are each preceded by an int flag that
 * the reader checks before reading the value. The file also declares a shared ingredients text
 * style and three label presets.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface.SLAB
import mksm.youcan.navigation.creatorOf

data class TextLessonStep(
        val blocks: List<ContentBlock>,
        val header: ImageSource? = null,
        val headerRounder: HeaderRounder? = null,
        val backgroundColor: Int? = null,
        override val backButton: LessonStepBackButton? = null,
        override val nextButton: LessonStepNextButton = RightNextButton,
        override val withProgress: Boolean = true
): LessonStep {

    /**
     * The order of writes here is the contract with createFromParcel; changing either side alone
     * shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(blocks.size)
            blocks.forEach { writeParcelable(it, flags) }
            writeParcelable(header, flags)
            // A null rounder writes only 0; a present one writes 1 and then its own fields inline,
            // which the reader reads back with creatorOf.
            if (headerRounder != null) {
                writeInt(1)
                headerRounder.writeToParcel(this, 0)
            } else writeInt(0)
            // Example: a colour value c is written as 1 followed by c; when the colour is null
            // only 0 is written, so the reader returns null without a second read.
            if (backgroundColor != null) {
                writeInt(1)
                writeInt(backgroundColor)
            } else writeInt(0)
            if (backButton != null) {
                writeInt(1)
                // The back button writes its fields inline, so the reader uses
                // LessonStepBackButton.CREATOR directly instead of readParcelable.
                backButton.writeToParcel(this, 0)
            } else writeInt(0)
            // The next button is never null and defaults to RightNextButton, so it goes through
            // writeParcelable with its class name.
            writeParcelable(nextButton, flags)
            writeInt(if (withProgress) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<TextLessonStep> {
            override fun createFromParcel(source: Parcel): TextLessonStep {
                return with (source) {
                    val blocksSize = readInt()
                    val blocks = MutableList(blocksSize) {
                        readParcelable<ContentBlock>(TextLessonStep::class.java.classLoader)
                    }
                    val header =
                            readParcelable<ImageSource?>(TextLessonStep::class.java.classLoader)
                    val headerRounder = if (readInt() != 0) {
                        creatorOf<HeaderRounder>().createFromParcel(this)
                    } else null
                    val backgroundColor = if (readInt() != 0) readInt() else null
                    val backButton = if (readInt() != 0) {
                        LessonStepBackButton.CREATOR.createFromParcel(this)
                    } else null
                    val nextButton =
                            readParcelable<LessonStepNextButton>(
                                    TextLessonStep::class.java.classLoader
                            )
                    val withProgress = readInt() != 0
                    TextLessonStep(
                            blocks, header, headerRounder, backgroundColor, backButton,
                            nextButton, withProgress
                    )
                }
            }
            override fun newArray(size: Int) = arrayOfNulls<TextLessonStep?>(size)
        }
    }
}

/**
 * Bold slab text in the content black colour; the pair 16 to 26 is passed by position as
 * TextStyle's third argument.
 */
val ingredientsTextStyle =
    TextStyle(
        SLAB,
        R.color.content_text_black,
        16 to 26,
        textStyle = android.graphics.Typeface.BOLD
    )

/**
 * Each label preset combines a colour, a title string and an icon. The advice and interesting
 * presets share red and the little white star and differ only in their title.
 */
val importantLabel =
    LabelInfo(
        R.color.main_color,
        R.string.important,
        R.drawable.important_ic
    )
val adviceLabel =
    LabelInfo(
        R.color.red,
        R.string.advice,
        R.drawable.little_white_star_ic
    )
val interestingLabel =
    LabelInfo(
        R.color.red,
        R.string.its_interesting,
        R.drawable.little_white_star_ic
    )
