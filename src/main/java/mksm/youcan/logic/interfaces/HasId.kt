/*
 * Anything identified by a Long id.
 */
package mksm.youcan.logic.interfaces

interface HasId {
    val id : Long
}
