package mksm.youcan.ui.dialogs

/**
 * These are the two outcomes of a shown dialog: ignoring it or agreeing.
 */
enum class DialogReaction {
    IGNORES,
    AGREES
}
