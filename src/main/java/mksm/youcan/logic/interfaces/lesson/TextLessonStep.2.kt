package mksm.youcan.logic.interfaces.lesson

import android.widget.ImageView

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface.MEDIUM
import mksm.youcan.ui.util.Typeface.SLAB

/**
 * Body text in SLAB and content black. The white variants below use MEDIUM instead, except the
 * white title.
 */
fun LessonTextBlock(text: Int) = TextBlock(
    text,
    TextStyle(
        SLAB,
        R.color.content_text_black,
        16 to 26
    )

)

fun LessonTitleBlock(text: Int) = TextBlock(
    text,
    TextStyle(
        SLAB,
        R.color.content_title_black,
        20 to 24
    )
)

fun WhiteTitleBlock(text: Int) = TextBlock(
    text,
    TextStyle(
        SLAB,
        R.color.content_title_white,
        24 to 24
    )
)


fun WhiteTextBlock(text: Int) = TextBlock(
    text,
    TextStyle(MEDIUM,
        R.color.content_text_white,
        16 to 24
    )

)

/**
 * This is LessonTextBlock's style with BOLD added. It is a shared value, not a factory, because it
 * takes no text.
 */
val ingredientsTextStyle =
    TextStyle(
        SLAB,
        R.color.content_text_black,
        16 to 26,
        textStyle = android.graphics.Typeface.BOLD
    )

/**
 * The second size is 22 here, tighter than the 26 used for body text.
 */
fun LessonNumberedPointBlock(points: List<Int>) =
    NumberedPointsBlock(
        points,
        TextStyle(
            SLAB,
            R.color.content_text_black,
            16 to 22
        )
    )

val ImportantLabel =
    LabelInfo(
        R.color.main_color,
        R.string.important,
        R.drawable.important_ic
    )
/**
 * The advice and interesting labels share a colour and icon and differ only in their string.
 */
val AdviceLabel =
    LabelInfo(
        R.color.red,
        R.string.advice,
        R.drawable.little_white_star_ic
    )
val InterestingLabel =
    LabelInfo(
        R.color.red,
        R.string.its_interesting,
        R.drawable.little_white_star_ic
    )

/**
 * These three blocks share the grey background and text style and differ only in the label.
 */
fun ImportantAdvice(text: Int) =
    LabelInfoBlock(
        text,
        R.color.divider_gray,
        ImportantLabel,
        TextStyle(
            MEDIUM,
            R.color.black,
            14 to 24
        )
    )

fun LessonAdvice(text: Int) =
    LabelInfoBlock(
        text,
        R.color.divider_gray,
        AdviceLabel,
        TextStyle(
            MEDIUM,
            R.color.black,
            14 to 24
        )
    )
fun InterestingAdvice(text: Int) =
    LabelInfoBlock(
        text,
        R.color.divider_gray,
        InterestingLabel,
        TextStyle(
            MEDIUM,
            R.color.black,
            14 to 24
        )
    )

/**
 * Passes zero where the other image factories pass 24.
 */
fun LessonImageBlock(imageSource: ImageSource) = ImageBlock(imageSource, 0)

fun MarginImageView(image: Int) = ImageBlock(
    ResourceImage(image),
    24
)

/**
 * Unlike MarginImageView, this uses FIT_START and sets decorative to false.
 */
fun PictoImage(icon: Int) = ImageBlock(
    ResourceImage(icon),
    24,
    ImageView.ScaleType.FIT_START,
    decorative = false
)

fun LessonTextWithIcon(content: List<TextWithIcon>) =
    TextWithIconBlock(
        content,
        TextStyle(
            SLAB,
            R.color.content_text_black,
            16 to 22
        )
    )

fun WhiteTextWithIcon(content: List<TextWithIcon>) =
    TextWithIconBlock(
        content,
        TextStyle(
            MEDIUM,
            R.color.content_text_white,
            16 to 22
        )
    )
