package mksm.youcan.ui.dialogs

/**
 * These are the outcomes of a shown dialog: ignoring it, agreeing or disagreeing.
 */
enum class DialogReaction {
    IGNORES,
    AGREES,
    DISAGREES
}
