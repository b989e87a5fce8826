/*
 * Base for screens whose fragment needs one Parcelable argument. getFragment asks the subclass for
 * a fresh fragment and attaches argument to that fragment's arguments Bundle.
 */
package mksm.youcan.navigation

import android.os.Bundle
import android.os.Parcelable

import com.airbnb.mvrx.MvRx

import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseFragment

abstract class ArgumentedScreen<T : Parcelable> : YouCanScreen() {

    abstract val argument: T

    internal abstract fun createFragment(): ArgumentedFragment<T>

    override fun getFragment(): BaseFragment {
        val fragment = createFragment()
        // Any Bundle the fragment already set is kept, so only the MvRx.KEY_ARG entry is replaced.
        // The cast requires createFragment's result to also be a BaseFragment.
        val args = (fragment as BaseFragment).arguments ?: Bundle()

        args.putParcelable(MvRx.KEY_ARG, argument)
        fragment.arguments = args
        return fragment
    }

}
