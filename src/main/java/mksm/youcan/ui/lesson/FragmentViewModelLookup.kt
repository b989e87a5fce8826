/*
 * Gets a fragment-scoped MvRx view model holding AlarmState and subscribes the fragment so each
 * state change posts an invalidate, which needs the fragment to implement MvRxView.
 */
package mksm.youcan.ui.lesson

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import mksm.youcan.ui.course.AlarmState
import kotlin.reflect.KClass

internal class FragmentViewModelLookup(
    private val fragment: Fragment,
    private val viewModelClass: KClass<out BaseMvRxViewModel<AlarmState>>,
    private val viewModelClassForKey: KClass<*>
) :
    () -> BaseMvRxViewModel<AlarmState> {
    override fun invoke(): BaseMvRxViewModel<AlarmState> {
        // The key is the class name of viewModelClassForKey, not of viewModelClass, so lookups
        // that share that key class get the same stored instance in this fragment's scope.
        val viewModel = MvRxViewModelProvider.get(
            viewModelClass.java,
            AlarmState::class.java,
            FragmentViewModelContext(
                fragment.requireActivity(),
                fragment._fragmentArgsProvider(),
                fragment
            ),
            viewModelClassForKey.java.name
        )

        viewModel.subscribe(
            fragment,
            subscriber = { (fragment as MvRxView).postInvalidate() }
        )
        return viewModel
    }
}
