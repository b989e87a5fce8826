/*
 * Shows the splash layout for two seconds, then sends the router to the main screen on its today
 * tab as a new root. The timer's subscription is passed to beforeViewDestroy from the base class.
 */
package mksm.youcan.ui.splash

import android.os.Bundle
import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import mksm.youcan.R
import mksm.youcan.navigation.MainScreen
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.util.FragmentInfo

class SplashFragment : BaseFragment(), ArgumentlessFragment {

    override fun provideFragmentInfo() = FragmentInfo(
            R.layout.splash
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer emits on a background scheduler, so observeOn moves the navigation call onto
        // the main thread.
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    appContext.router.newRootScreen(MainScreen(MainTab.TODAY))
                }
                .beforeViewDestroy()
    }

    override fun invalidate() {

    }
}
