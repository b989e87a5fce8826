/*
 * Base for screens whose fragment takes no arguments; getFragment returns createFragment's result
 * cast to BaseFragment.
 */
package mksm.youcan.navigation

import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseFragment

abstract class ArgumentlessScreen : YouCanScreen() {
    abstract fun createFragment(): ArgumentlessFragment

    override fun getFragment() = createFragment() as BaseFragment
}
