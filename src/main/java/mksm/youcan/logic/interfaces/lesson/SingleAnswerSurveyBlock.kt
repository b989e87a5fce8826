/*
 * A single-choice survey content block made of a title id, its answers, an id, two flags and a
 * list of nested hidden blocks. It gathers downloadable resources from answer images and nested
 * blocks, and round-trips through a Parcel field by field, with answers written inline and hidden
 * blocks written with their class names.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.interfaces.HasId

/**
 * When id is omitted, it defaults to the first answer's comment id widened to Long, so an empty
 * answers list without an explicit id throws NoSuchElementException at construction.
 */
class SingleAnswerSurveyBlock(
        val title: Int,
        val answers: List<SingleSurveyAnswer>,
        override val id: Long = answers.first().comment.toLong(),
        val hasCorrect: Boolean = true,
        override val showOnChange: Boolean = false,
        override val hiddenBlocks: List<ContentBlock> = emptyList()
) : ContentBlock(), ReadStoper, HasId {

    // Downloadable answer images followed by the resources of the hidden blocks
    override val downloadableParts: List<DownloadableResource> by lazy {
        // Computed once on first access, and answers whose image is absent or not downloadable
        // contribute nothing.
        answers
                .mapNotNull { it.image as? DownloadableResource }
                .plus(hiddenBlocks.flatMap { it.downloadableParts })
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(answers.size)
        // Answers are written inline without a class name, which is why CREATOR rebuilds them
        // through SingleSurveyAnswer.createFromParcel directly.
        answers.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeLong(id)
        parcel.writeInt(if (hasCorrect) 1 else 0)
        parcel.writeInt(if (showOnChange) 1 else 0)
        parcel.writeInt(hiddenBlocks.size)
        // Hidden blocks may be any ContentBlock subtype, so writeParcelable records each one's
        // class name for readParcelable to dispatch on.
        hiddenBlocks.forEach { parcel.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SingleAnswerSurveyBlock> {
        override fun createFromParcel(parcel: Parcel): SingleAnswerSurveyBlock = SingleAnswerSurveyBlock(
                parcel.readInt(),
                parcel.readInt().let { size ->
                    ArrayList<SingleSurveyAnswer>(size).apply {
                        repeat(size) { add(SingleSurveyAnswer.createFromParcel(parcel)) }
                    }
                },
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().let { size ->
                    ArrayList<ContentBlock>(size).apply {
                        repeat(size) { add(parcel.readParcelable(SingleAnswerSurveyBlock::class.java.classLoader)) }
                    }
                }
        )

        override fun newArray(size: Int): Array<SingleAnswerSurveyBlock?> = Array(size) { null }
    }
}
