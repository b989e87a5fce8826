/*
 * Private singleton function whose every invocation returns DialogReaction.AGREES.
 */
package mksm.youcan.ui.course

import mksm.youcan.ui.dialogs.DialogReaction

private object DialogAgreesReactionTwo : () -> DialogReaction {
    override fun invoke(): DialogReaction {
        return DialogReaction.AGREES
    }
}
