/*
 * Builds a fixed scrolling page of a title, text paragraphs, text blocks, spacers and a closing
 * info block through an Epoxy controller, shown in the epoxy layout with the default back button.
 * The only part that varies is whether the first text block gets an open-settings button. It gets
 * one only when the package manager reports at least one activity for the battery-optimization
 * settings intent. Models appear in the order they are added, and each id is unique within the
 * controller.
 */
package mksm.youcan.ui.warning

import android.content.Intent
import android.content.pm.PackageManager

import mksm.youcan.R
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.InfoBlockModel_
import mksm.youcan.ui.views.SimpleTextViewModel_
import mksm.youcan.ui.views.SpaceViewModel_
import mksm.youcan.ui.views.TextBlockModel_
import mksm.youcan.ui.views.TitleViewModel_

class HuaweiFragment : BaseEpoxyFragment(), ArgumentlessFragment {

    override fun provideFragmentInfo(): FragmentInfo =
            FragmentInfo(epoxyLayout, defaultBackButton)

    /**
     * Queries with MATCH_DEFAULT_ONLY, which keeps only activities that accept CATEGORY_DEFAULT,
     * the category startActivity adds to implicit intents. A non-empty result means the button's
     * startActivity call has a target; with an empty result it would throw
     * ActivityNotFoundException.
     */
    private fun buttonCanBeShown(intent: Intent): Boolean {
        val queryIntentActivities = baseActivity.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
        )
        return queryIntentActivities.isNotEmpty()
    }

    /**
     * Model ids must stay unique and stable, since Epoxy uses them to diff the list on rebuild.
     * Renaming or duplicating an id changes how rows are matched between builds.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController {
        // The same pair is passed to every SimpleTextViewModel_ below, so all paragraphs share one
        // sizing; change it here to change them all.
        val sizeFirst = 16
        val sizeSecond = 28

        TitleViewModel_()
                .id("huawei title")
                .title(R.string.huawei_title)
                .addTo(this)

        SimpleTextViewModel_()
                .id("0")
                .sizes(sizeFirst to sizeSecond)
                .textColor(R.color.black_70)
                .text(R.string.huawei_0)
                .addTo(this)

        SpaceViewModel_()
                .id("space 0")
                .heightInDp(32)
                .addTo(this)

        SimpleTextViewModel_()
                .id("1")
                .sizes(sizeFirst to sizeSecond)
                .textColor(R.color.black)
                .text(R.string.huawei_1)
                .addTo(this)

        SpaceViewModel_()
                .id("space 1")
                .heightInDp(24)
                .addTo(this)

        // The same intent instance is both resolved by buttonCanBeShown and launched by the button
        // listener, so the button only launches what was checked.
        val intent = Intent().apply {
            action = "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"
        }
        // Resolved once per controller build, so the button appears or disappears only when the
        // models are rebuilt.
        val showButton = buttonCanBeShown(intent)

        TextBlockModel_()
                .id("text_block 1")
                .text(R.string.huawei_2)
                .apply {
                    // When showButton is false, no button is set and the block shows only its
                    // text.
                    if (showButton) {
                        button(ButtonInfo(
                                textRes = R.string.open_settings,
                                listener = { startActivity(intent) }
                        ) to appContext)
                    }
                }
                .addTo(this)

        SpaceViewModel_()
                .id("space 2")
                .heightInDp(52)
                .addTo(this)

        SimpleTextViewModel_()
                .id("2")
                .sizes(sizeFirst to sizeSecond)
                .textColor(R.color.black_70)
                .text(R.string.huawei_3)
                .addTo(this)

        SpaceViewModel_()
                .id("space 3")
                .heightInDp(40)
                .addTo(this)

        SimpleTextViewModel_()
                .id("3")
                .sizes(sizeFirst to sizeSecond)
                .textColor(R.color.black)
                .text(R.string.huawei_4)
                .addTo(this)

        SpaceViewModel_()
                .id("space 4")
                .heightInDp(20)
                .addTo(this)

        TextBlockModel_()
                .id("text_block 2")
                .text(R.string.huawei_5)
                .addTo(this)

        SpaceViewModel_()
                .id("space 5")
                .heightInDp(32)
                .addTo(this)

        SimpleTextViewModel_()
                .id("4")
                .sizes(sizeFirst to sizeSecond)
                .textColor(R.color.black)
                .text(R.string.huawei_6)
                .addTo(this)

        SpaceViewModel_()
                .id("space 6")
                .heightInDp(20)
                .addTo(this)

        TextBlockModel_()
                .id("text_block 3")
                .text(R.string.huawei_7)
                .addTo(this)

        SpaceViewModel_()
                .id("space 7")
                .heightInDp(40)
                .addTo(this)

        // The info block is styled with the main colour for text and a light main colour for its
        // background, with a star icon.
        InfoBlockModel_()
                .id("advice")
                .text(R.string.huawei_8)
                .background(R.color.light_main_color)
                .icon(R.drawable.color_star_ic)
                .textColor(R.color.main_color)
                .addTo(this)

        SpaceViewModel_()
                .id("bottom space")
                .heightInDp(100)
                .addTo(this)
    }
}
