/*
 * Gets an activity-scoped MvRx view model for a fragment. When invoked, it checks that the host
 * activity is an MvRxViewModelStoreOwner and saves the fragment arguments under the key. It then
 * fetches or creates the view model in an activity context under that key and subscribes the
 * fragment, so each state change posts an invalidate on it.
 */
package mksm.youcan.ui.lesson

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.MvRxViewModelStoreOwner
import com.airbnb.mvrx._fragmentArgsProvider
import mksm.youcan.ui.settings.ProfileState
import kotlin.reflect.KClass

internal class ActivityViewModelLookup(
    private val fragment: Fragment,
    private val viewModelClass: KClass<out BaseMvRxViewModel<ProfileState>>,
    private val keyFactory: () -> String
) :
    () -> BaseMvRxViewModel<ProfileState> {
    override fun invoke(): BaseMvRxViewModel<ProfileState> {
        require(fragment.requireActivity() is MvRxViewModelStoreOwner) { "Your Activity must be a MvRxViewModelStoreOwner!" }
        val activity = fragment.requireActivity()
        val args = fragment._fragmentArgsProvider()
        val storeOwner = fragment.requireActivity()
        require(storeOwner is MvRxViewModelStoreOwner) { "Your Activity must be a MvRxViewModelStoreOwner!" }
        // Keep the fragment arguments so the activity view model can be restored with them
        (storeOwner as MvRxViewModelStoreOwner).mvrxViewModelStore._saveActivityViewModelArgs(keyFactory(), args)
        // keyFactory is called once for the saved arguments and again here, so it must return the
        // same string both times for the two to match.
        val viewModel = MvRxViewModelProvider.get(
            viewModelClass.java,
            ProfileState::class.java,
            ActivityViewModelContext(
                activity,
                args
            ),
            keyFactory()
        )
        viewModel.subscribe(
            fragment,
            subscriber = { (fragment as MvRxView).postInvalidate() }
        )
        return viewModel
    }
}
