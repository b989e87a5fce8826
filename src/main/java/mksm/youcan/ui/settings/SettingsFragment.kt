/*
 * Builds the settings screen as an Epoxy list from two activity-scoped view models: a title row,
 * then one row per SettingsBlock entry with its value computed from the profile state, then one
 * row per warning in the warnings state. Each SettingsBlock entry supplies its own title, icon,
 * value function and click handler.
 */
package mksm.youcan.ui.settings

import com.airbnb.mvrx.activityViewModel
import mksm.youcan.R
import mksm.youcan.SettingsBlock
import mksm.youcan.logic.WarningManager
import mksm.youcan.navigation.HuaweiScreen
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.SettingViewModel_
import mksm.youcan.ui.views.TitleViewModel_
import mksm.youcan.ui.warning.SettingsWarningViewModel

class SettingsFragment : BaseEpoxyFragment(), ArgumentlessFragment {
    private val viewModel: ProfileViewModel by activityViewModel()
    private val warningsViewModel: SettingsWarningViewModel by activityViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(
            viewModel, warningsViewModel
    ) { state, warningsState ->
        TitleViewModel_().apply {
            id("fullTitle")
            title(R.string.settings)
        }.addTo(this)

        // Rows use the enum ordinal as their id, so reordering SettingsBlock changes those ids.
        for (entry in SettingsBlock.values()) {
            SettingViewModel_()
                    .id(entry.ordinal)
                    .title(entry.title)
                    .value(entry.valueProvider(state))
                    .icon(entry.icon)
                    .listener { entry.listener(this@SettingsFragment) }
                    .addTo(this)
        }

        // Warning rows come after the settings rows, and their "warning" string prefix keeps their
        // ids apart from the settings rows' numeric ordinal ids.
        for (warning in warningsState.warnings) {
            when (warning) {
                WarningManager.Warning.HUAWEY_WARNING -> {
                    SettingViewModel_().apply {
                        id("warning${warning.ordinal}")
                        // Tapping this row opens HuaweiScreen.
                        listener { this@SettingsFragment.navigateTo(HuaweiScreen) }
                        title(R.string.huawei_settings)
                        icon(R.drawable.alert_ic)
                    }.addTo(this)
                }
            }
        }
    }

    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout)
}
