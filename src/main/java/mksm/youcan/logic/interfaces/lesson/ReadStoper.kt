/*
 * Exposes one flag, showOnChange, for implementers to declare.
 */
package mksm.youcan.logic.interfaces.lesson

interface ReadStoper {
    val showOnChange: Boolean
}
