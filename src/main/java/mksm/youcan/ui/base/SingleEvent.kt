package mksm.youcan.ui.base

/**
 * An event kept in state: NotYet until it happens, Ready with its value, Already once handled.
 */
sealed class SingleEvent<out T>

object NotYet : SingleEvent<Nothing>()

data class Ready<out T>(val value: T) : SingleEvent<T>()
