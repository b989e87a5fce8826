/*
 * Shows one swipeable page per MeditationExerciseTab value, linked to a tab strip, and opens on
 * the tab passed in as the fragment argument. Each time a page is selected, an analytics event is
 * sent and the page is pushed into a BehaviorSubject that observePages exposes. After the pager
 * and its listener are set up, the starting page is emitted by hand, since the listener is added
 * only after the start page is chosen.
 */
package mksm.youcan.ui.meditation_exercises

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.args
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.util.FragmentInfo

class MeditationExercisesFragment : BaseFragment(), ArgumentedFragment<MeditationExerciseTab> {
    override val arg: MeditationExerciseTab by args()

    /**
     * Keeps the latest page, so a late subscriber gets the current page at once; before
     * onViewCreated runs it has no value.
     */
    private val pageSubject = BehaviorSubject.create<MeditationExerciseTab>()

    internal fun observePages(): Observable<MeditationExerciseTab> = pageSubject

    override fun invalidate() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val exercisesViewPager = view.findViewById<ViewPager>(R.id.meditation_exercises_view_pager)
        val pages = MeditationExerciseTab.values().toList()
        // The pager keeps up to two pages on each side of the current one alive instead of
        // destroying them.
        exercisesViewPager.offscreenPageLimit = 2
        exercisesViewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position].fragment
            override fun getPageTitle(position: Int) = getString(pages[position].title)
        }
        // The pages list follows the enum's declaration order, so an argument's ordinal is its
        // page index. This is set before the listener exists, so it doesn't trigger
        // onPageSelected.
        exercisesViewPager.currentItem = arg.ordinal
        exercisesViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                val page = pages[position]
                Analytics.track(page.openEvent)
                pageSubject.onNext(page)
            }
        })

        view.findViewById<TabLayout>(R.id.meditation_exercises_tabs).setupWithViewPager(exercisesViewPager)
        // Sends the starting page to observers without an analytics event. For example, if the
        // argument is the enum's second value, index 1 is emitted here.
        pageSubject.onNext(pages[exercisesViewPager.currentItem])
    }

    override fun provideFragmentInfo() = FragmentInfo(R.layout.meditation_exercises, defaultBackButton)
}
