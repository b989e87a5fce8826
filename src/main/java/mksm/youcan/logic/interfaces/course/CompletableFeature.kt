package mksm.youcan.logic.interfaces.course

import mksm.youcan.logic.interfaces.HasId
import mksm.youcan.logic.storage.Storage

/**
 * A card shown until it is marked read; the flag is kept in Storage under its id.
 */
interface CompletableFeature : ConditionalFeature, HasId {

    override fun mustBeShown(storage: Storage, courseInfo: CourseInfo, courseProgress: CourseProgress): Boolean =
            storage.getBoolean(CARD_SHOWN_KEY + id) != true

    fun markRead(storage: Storage) {
        storage.put(CARD_SHOWN_KEY + id, true)
    }

    companion object {
        // CourseInteractorImpl rebuilds progress when a key with this prefix changes
        const val CARD_SHOWN_KEY = "card shown for "
    }
}
