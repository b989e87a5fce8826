/*
 * Wraps another screen so that the fragment it produces gets a target fragment and request code,
 * letting it send a result back. Any Intent data is added to that fragment's arguments under
 * TARGET_DATA.
 */
package mksm.youcan.navigation

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

class TargetedScreen(val screen: SupportAppScreen,
                     val from: Fragment,
                     val requestCode: Int,
                     val data: Intent?) : SupportAppScreen() {

    override fun getFragment(): Fragment {

        // The wrapped screen's fragment is fetched once and configured in place before being
        // returned.
        with(screen.fragment) {

            // the target has to be the topmost parent fragment
            var tmpFrom = from
            while (tmpFrom.parentFragment != null) {
                // For example, a fragment nested two levels deep resolves to its grandparent.
                tmpFrom = tmpFrom.parentFragment!!
            }

            setTargetFragment(tmpFrom, requestCode)
            data?.let { targetData ->
                arguments = (arguments ?: Bundle()).apply {
                    putParcelable(TARGET_DATA, targetData)
                }
            }


            return this
        }
    }

    companion object {
        const val TARGET_DATA = "target_data"
    }
}
