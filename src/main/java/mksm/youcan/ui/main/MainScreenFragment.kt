package mksm.youcan.ui.main

import android.os.Bundle
import android.view.Menu
import android.view.View
import com.airbnb.mvrx.args
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.util.FragmentInfo

/**
 * Tab host: the fragment of the selected tab stands in mainContainer, the tab bar below it.
 */
class MainScreenFragment : BaseFragment(), ArgumentedFragment<MainTab> {
    override val arg: MainTab by args()

    override fun invalidate() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = view.findViewById<BottomNavigationView>(R.id.mainTabs)
        // Item ids are the tab ordinals.
        MainTab.values().forEach { tab -> tabs.menu.add(Menu.NONE, tab.ordinal, tab.ordinal, tab.title) }
        tabs.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        tabs.setOnNavigationItemSelectedListener { item ->
            openTab(MainTab.values()[item.itemId])
            true
        }
        // A recreated view (back from another screen, or restored) keeps the tab it showed.
        showTab(childFragmentManager.findFragmentById(R.id.mainContainer)?.tag?.let { MainTab.valueOf(it) } ?: arg)
    }

    fun showTab(tab: MainTab) {
        // Selecting the item calls the listener above, which opens the tab.
        requireView().findViewById<BottomNavigationView>(R.id.mainTabs).selectedItemId = tab.ordinal
    }

    private fun openTab(tab: MainTab) {
        if (childFragmentManager.findFragmentById(R.id.mainContainer)?.tag == tab.name) return
        Analytics.track(tab.openEvent)
        if (tab == MainTab.NEWS) BaseApp.locator.newsManager.onNewsShown()
        childFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, tab.fragment, tab.name)
            .commit()
    }

    override fun provideFragmentInfo() = FragmentInfo(R.layout.main_screen)
}
