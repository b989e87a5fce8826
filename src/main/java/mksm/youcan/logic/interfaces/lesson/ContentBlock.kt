/*
 * Sealed base for lesson content blocks. Both lists stay empty unless a subclass overrides them.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

sealed class ContentBlock : Parcelable
{
    open val hiddenBlocks: List<ContentBlock> = listOf()
    open val downloadableParts: List<DownloadableResource> = listOf()
}
