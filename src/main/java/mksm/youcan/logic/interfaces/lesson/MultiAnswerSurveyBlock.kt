/*
 * Describes a survey block with several answers, a comment, a button label and optional hidden
 * blocks that also acts as a read stopper. writeToParcel stores the fields in constructor order,
 * with each list preceded by its size, and CREATOR reads them back in that same sequence.
 * Downloadable resources are gathered from the hidden blocks only.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import mksm.youcan.R
import mksm.youcan.logic.interfaces.HasId

/**
 * The id defaults to the comment resource id, so two blocks with the same comment share an id
 * unless one is passed.
 */
class MultiAnswerSurveyBlock(
        val title: Int,
        val answers: List<SurveyAnswer>,
        @StringRes
        val comment: Int,
        val buttonName: Int = R.string.to_check,
        override val id: Long = comment.toLong(),
        override val showOnChange: Boolean = false,
        override val hiddenBlocks: List<ContentBlock> = emptyList()
): ContentBlock(), ReadStoper, HasId {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(answers.size)
        answers.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(comment)
        parcel.writeInt(buttonName)
        parcel.writeLong(id)
        // The flag is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (showOnChange) 1 else 0)
        parcel.writeInt(hiddenBlocks.size)
        hiddenBlocks.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Built once on first access by appending each hidden block's downloadableParts in order;
     * answers add nothing, and empty hiddenBlocks gives an empty list.
     */
    override val downloadableParts by lazy {
        hiddenBlocks.fold<ContentBlock, MutableList<DownloadableResource>>(mutableListOf()) { acc, contentBlock ->
            acc.addAll(contentBlock.downloadableParts)
            acc
        }
    }

    companion object CREATOR : Parcelable.Creator<MultiAnswerSurveyBlock> {
        /**
         * Each list size is read before its elements and sizes the MutableList that reads them.
         */
        override fun createFromParcel(parcel: Parcel): MultiAnswerSurveyBlock {
            return MultiAnswerSurveyBlock(
                    parcel.readInt(),
                    MutableList(parcel.readInt()) { parcel.readParcelable<SurveyAnswer>(MultiAnswerSurveyBlock::class.java.classLoader) },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    MutableList(parcel.readInt()) { parcel.readParcelable<ContentBlock>(MultiAnswerSurveyBlock::class.java.classLoader) }
            )
        }

        override fun newArray(size: Int): Array<MultiAnswerSurveyBlock?> {
            return arrayOfNulls(size)
        }
    }
}
