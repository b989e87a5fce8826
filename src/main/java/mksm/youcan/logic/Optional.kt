/*
 * Wrapper around a nullable value; empty() gives one holding null.
 */
package mksm.youcan.logic

data class Optional<T>(val value: T?) {
    companion object {
        fun <T> empty() = Optional<T>(null)
    }
}
