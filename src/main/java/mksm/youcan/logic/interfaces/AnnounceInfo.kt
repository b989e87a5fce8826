/*
 * Enum giving each entry a title Int and four Int values for a dialog.
 */
package mksm.youcan.logic.interfaces

enum class AnnounceInfo(val title: Int,
                        val dialogTitle: Int,
                        val dialogDesc: Int,
                        val dialogOk: Int,
                        val dialogCancel: Int) {

}
