/*
 * Shows a quote screen as a vertical Epoxy list of spacers, a quote icon, the quote text and its
 * author, laid over a background image. All content comes from the QuoteArgument read through MvRx
 * args: imageQuoteScreen supplies the text, author and background, and lessonArg is passed on to
 * the LessonScreen. The action button starts as View.GONE in the FragmentInfo. It becomes visible
 * only after the user scrolls to the bottom, so the user must reach the end of the quote before
 * moving on.
 */
package mksm.youcan.ui.lesson

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.mvrx.args
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.ResourceImage
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.navigation.LessonScreen
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.SimpleImageViewModel_
import mksm.youcan.ui.views.SimpleTextViewModel_
import mksm.youcan.ui.views.SpaceViewModel_

class QuoteFragment : BaseEpoxyFragment(), ArgumentedFragment<QuoteArgument> {
    override val arg by args<QuoteArgument>()

    override val backgroundType = transparentBackground

    /**
     * Each model gets its own string id so Epoxy can tell the items apart. Only the spacers set
     * the vertical rhythm, for example 80 dp above the icon and 100 dp below the author.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController {
        SpaceViewModel_().apply {
            id("top space")
            heightInDp(80)
        }.addTo(this)

        SimpleImageViewModel_().apply {
            image(ResourceImage(R.drawable.quote_ic))
            withPaddings(40)
            id("quote ic")
            scaleType(ImageView.ScaleType.FIT_START)
            adjustViewBounds(false)
        }.addTo(this)

        SpaceViewModel_().apply {
            id("next space")
            heightInDp(22)
        }.addTo(this)

        SimpleTextViewModel_().apply {
            id("text")
            text(arg.imageQuoteScreen.text)
            sizes(20 to 32)
            textColor(R.color.white)
            paddings(40)
        }.addTo(this)

        SpaceViewModel_().apply {
            id("one more next space")
            heightInDp(32)
        }.addTo(this)

        SimpleTextViewModel_().apply {
            id("author")
            text(arg.imageQuoteScreen.author)
            sizes(14 to 22)
            textColor(R.color.white_70)
            paddings(40)
        }.addTo(this)

        SpaceViewModel_().apply {
            id("bottom space")
            heightInDp(100)
        }.addTo(this)
    }

    override fun provideFragmentInfo() = FragmentInfo(
        layout = R.layout.quote_fragment,

        actionButtonInfo = ButtonInfo(
            textRes = R.string.to_start,
            textColor = R.color.white,
            backgroundColor = R.color.main_color,
            buttonVisibility = View.GONE
        ) {
            // replaceScreen swaps the quote screen for the lesson screen instead of stacking on
            // top of it. The lesson screen is built from the same argument's lessonArg.
            it.router.replaceScreen(LessonScreen(arg.lessonArg))
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super.onViewCreated so the inflated view already exists. The background
        // ImageView is then filled from imageQuoteScreen.bg.
        val imageView = requireView().findViewById<ImageView>(R.id.quoteFragmentBg)
        imageView.setupImageSource(arg.imageQuoteScreen.bg)

        // Reveal the action button once the user reaches the end of the quote.
        onScrolledToBottom {
            showButtonsWithSlide {
                requireView().findViewById<AppCompatButton>(R.id.baseActionButton).visibility = View.VISIBLE
            }
        }
    }
}
