/*
 * Three constants, LEFT, CENTER and RIGHT, with ordinals 0, 1 and 2.
 */
package mksm.youcan.ui.base

enum class FloatingButtonType {
	LEFT, CENTER, RIGHT
}
