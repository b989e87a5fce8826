/*
 * Shows a profile form with name and age fields, two gender icons and a submit button. Tapping an
 * icon stores the gender in selectedGender and restyles both icons. The gender, name and age
 * setters prefill the form, and setListener attaches a callback that reads the form when the
 * button is tapped. Input is only checked for blanks and numbers at submit time.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.text.InputType
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.ui.settings.ProfileState
import mksm.youcan.ui.util.getColorInt

class PersonalInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        const val MALE = "male"
        const val FEMALE = "female"

    }

    private val male: ImageView by lazy { findViewById<ImageView>(R.id.male_gender) as ImageView }
    private val female: ImageView by lazy { findViewById<ImageView>(R.id.female_gender) as ImageView }

    private val nameView: EditTextView by lazy { findViewById<EditTextView>(R.id.name_view) as EditTextView }
    private val ageView: EditTextView by lazy { findViewById<EditTextView>(R.id.age_view) as EditTextView }

    private val button: Button by lazy { findViewById<Button>(R.id.personal_info_button) as Button }

    private var selectedGender: String? = null

    init {
        // The layout has to be inflated before the lazy lookups below are first touched, or
        // findViewById would find nothing.
        inflate(context, R.layout.personal_info_view, this)

        male.setOnClickListener {
            setGenderInternal(MALE)
        }

        female.setOnClickListener {
            setGenderInternal(FEMALE)
        }

        nameView.setHint(context.getString(R.string.name))
        nameView.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)

        ageView.setHint(context.getString(R.string.age))
        ageView.setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    fun setListener(listener: (ProfileState) -> Unit) {
        button.setOnClickListener {
            // The state is read at click time. A blank name becomes null, and age becomes null
            // when it is blank or not an integer, so "25" gives 25 while "abc" gives null.
            listener(
                ProfileState(
                    name = nameView.value?.takeIf { it.isNotBlank() },
                    gender = selectedGender,
                    age = ageView.value?.takeIf { it.isNotBlank() }?.toIntOrNull()
                )
            )
        }
    }

    fun gender(currentGender: String?) = setGenderInternal(currentGender)

    fun name(name: String?) { nameView.value = name }

    fun age(age: Int?) { ageView.value = age?.toString() }

    fun buttonText(text: CharSequence) {
        button.text = text
    }

    private fun setGenderInternal(gender: String?) {
        // Passing the current gender again does nothing, so tapping the selected icon does not
        // clear it. A value other than MALE or FEMALE leaves both icons unselected.
        if (gender == selectedGender) return

        selectedGender = gender
        male.setSelection(selectedGender == MALE)
        female.setSelection(selectedGender == FEMALE)
    }

    private fun ImageView.setSelection(selected: Boolean) {
        val backRes =
            if (selected) R.drawable.rectangle_8_dark else R.drawable.rectangle_8_gray_border
        setBackgroundResource(backRes)

        // Mutating keeps the white or silver tint from reaching other views that share this icon
        // drawable, and SRC_ATOP colors only the icon's non-transparent pixels.
        drawable.mutate()
            .setColorFilter(
                context.getColorInt(
                    if (selected) R.color.white else R.color.silver
                ),
                PorterDuff.Mode.SRC_ATOP
            )
    }

}
