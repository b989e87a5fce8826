/*
 * Describes a content block with a check box text, a skip text, optional exercise info and a list
 * of hidden child blocks, and moves it through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, or every later read gets the
 * wrong value. The hidden list is written as a count followed by each child, so the reader knows
 * how many to read back.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.R
import mksm.youcan.logic.interfaces.HasId
import mksm.youcan.logic.interfaces.exercise.ExerciseInfo

open class SkipableCheckBoxBlock(
        val checkBoxText: Int,
        val skipText: Int = R.string.skip_step,
        open override val id: Long = checkBoxText.toLong(),
        val exerciseInfo: ExerciseInfo? = null,
        override val showOnChange: Boolean = false,
        open override val hiddenBlocks: List<ContentBlock> = emptyList()
): ContentBlock(), HasId, ReadStoper {
    /**
     * Built on first access and then cached. It joins each hidden block's downloadable parts in
     * list order and is empty when there are no hidden blocks.
     */
    override val downloadableParts by lazy {
        mutableListOf<DownloadableResource>().apply {
            hiddenBlocks.forEach { this += it.downloadableParts }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(checkBoxText)
            writeInt(skipText)
            writeLong(id)
            writeParcelable(exerciseInfo, flags)
            // True is written as 1 and false as 0; the reader treats any nonzero value as true.
            writeInt(if (showOnChange) 1 else 0)
            writeInt(hiddenBlocks.size)
            hiddenBlocks.forEach { writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SkipableCheckBoxBlock> {
            override fun createFromParcel(source: Parcel): SkipableCheckBoxBlock {
                return with (source) {
                    val checkBoxText = readInt()
                    val skipText = readInt()
                    val id = readLong()
                    val exerciseInfo =
                            readParcelable<ExerciseInfo?>(SkipableCheckBoxBlock::class.java.classLoader)
                    val showOnChange = readInt() != 0
                    val hiddenBlocksSize = readInt()
                    // Reads exactly hiddenBlocksSize children, using this class's class loader to
                    // resolve their concrete types.
                    val hiddenBlocks =
                            MutableList(hiddenBlocksSize) {
                                readParcelable<ContentBlock>(
                                        SkipableCheckBoxBlock::class.java.classLoader
                                )
                            }
                    // Arguments are passed by position, so they must follow the constructor's
                    // parameter order.
                    SkipableCheckBoxBlock(
                            checkBoxText, skipText, id, exerciseInfo, showOnChange, hiddenBlocks
                    )
                }
            }
            override fun newArray(size: Int) = arrayOfNulls<SkipableCheckBoxBlock?>(size)
        }
    }

    override fun describeContents() = 0
}
