/*
 * Checks the rule behind isGod through the profile repository. The values emitted on
 * isGodObservable show it true for the name GoD with age 14, and false for god with age 15 or for
 * no name with age 14. A fresh ProfileRepository on the same prefs must read the stored flag back.
 */
package mksm.youcan.settings

import mksm.youcan.logic.ProfileRepository
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.settings.ProfileState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileRulesTest {

    @Test
    fun godModeNeedsTheNameGodAndAge14AndSurvivesARestart() {
        startApp()
        val repository = BaseApp.locator.profileRepository
        // The observer receives the current value first, which is why the expected list starts
        // with false before any state is set.
        val seen = repository.isGodObservable.test()
        repository.setProfileState(ProfileState("GoD", null, 14))
        assertTrue(ProfileRepository(BaseApp.locator.prefs).isGod)
        repository.setProfileState(ProfileState("god", "male", 15))
        repository.setProfileState(ProfileState(null, null, 14))
        seen.assertValues(false, true, false, false)
        // Cleared fields are stored as cleared
        assertEquals(listOf(null, null, 14), listOf(repository.name, repository.gender, repository.age))
    }
}
