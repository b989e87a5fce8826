/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package mksm.youcan.ui.base

interface ArgumentlessFragment
