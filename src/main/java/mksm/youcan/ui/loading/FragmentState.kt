/*
 * Lists the stages a course-loading screen moves through.
 */
package mksm.youcan.ui.loading

enum class FragmentState {
    WAIT_APPROVE,
    LOADING,
    FINISHED,
    ERROR
}
