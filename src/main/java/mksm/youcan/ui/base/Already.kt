/*
 * Singleton SingleEvent subclass whose type parameter is Nothing, so it carries no payload.
 */
package mksm.youcan.ui.base

object Already: SingleEvent<Nothing>()
