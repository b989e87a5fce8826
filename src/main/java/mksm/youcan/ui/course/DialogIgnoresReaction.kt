/*
 * Private singleton function whose every invocation returns DialogReaction.IGNORES.
 */
package mksm.youcan.ui.course

import mksm.youcan.ui.dialogs.DialogReaction

private object DialogIgnoresReaction : () -> DialogReaction {
    override fun invoke(): DialogReaction {
        return DialogReaction.IGNORES
    }
}
