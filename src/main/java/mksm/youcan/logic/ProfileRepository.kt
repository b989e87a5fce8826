/*
 * Keeps the user's name, gender and age in SharedPreferences through property delegates and
 * exposes them read-only. setProfileState is the only writer. It saves all three fields,
 * recomputes the god flag, pushes that flag to observers and updates analytics.
 */
package mksm.youcan.logic

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mksm.youcan.analytics.Analytics
import mksm.youcan.ui.settings.ProfileState
import mksm.youcan.ui.util.IntPrefDelegate
import mksm.youcan.ui.util.OptStringPrefDelegate

class ProfileRepository(prefs: SharedPreferences) {

    private var _name: String? by OptStringPrefDelegate(prefs, NAME_KEY, null)
    val name: String?
        get() = _name

    private var _gender: String? by OptStringPrefDelegate(prefs, GENDER_KEY, null)
    val gender: String?
        get() = _gender

    private var _age: Int? by IntPrefDelegate(prefs, AGE_KEY, null)
    val age: Int?
        get() = _age

    /**
     * Must stay above isGodSubject, whose default value reads it during construction.
     */
    private var _isGod: Boolean = isGodNow()
    val isGod: Boolean
        get() = _isGod

    private val isGodSubject = BehaviorSubject.createDefault(isGod)

    val isGodObservable: Observable<Boolean> = isGodSubject

    /**
     * True only for the name "god" in any letter case together with age 14. A null name or null
     * age gives false.
     */
    private fun isGodNow() = name?.toLowerCase() == "god" && age == 14

    fun setProfileState(profileState: ProfileState) {
        _name = profileState.name
        _age = profileState.age
        _gender = profileState.gender
        // Recomputed after the writes so it sees the new name and age.
        _isGod = isGodNow()
        isGodSubject.onNext(isGod)
        Analytics.setAnalyticsEnabled(!isGod)
        // Null fields are sent as empty strings.
        Analytics.setProperties(
            "name" to (name ?: ""),
            "age" to (age?.toString() ?: ""),
            "gender" to (gender ?: "")
        )
    }
}
