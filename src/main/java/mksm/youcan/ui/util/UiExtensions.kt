/*
 * Collects extension helpers for the UI layer: resource color lookup, dp to pixel conversion, a
 * pending intent that reopens BaseActivity, keyboard hiding, null-driven visibility toggles, and
 * builders for dialogs and a toast that inflate app layouts and wire their buttons. The largest
 * helper walks lesson content blocks in order and turns each known block type into Epoxy models,
 * most of them framed by space or divider models, and hands any other block to a caller callback.
 * The dialog helpers keep the inflated view and the dialog inside click listeners, so callbacks
 * run around the dismiss or cancel of that same dialog.
 */
package mksm.youcan.ui.util

import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shawnlin.numberpicker.NumberPicker
import mksm.youcan.R
import mksm.youcan.analytics.SerializableAppEvent
import mksm.youcan.logic.interfaces.lesson.CardWithImageBlock
import mksm.youcan.logic.interfaces.lesson.ContentBlock
import mksm.youcan.logic.interfaces.lesson.ImageBlock
import mksm.youcan.logic.interfaces.lesson.LabelInfoBlock
import mksm.youcan.logic.interfaces.lesson.LinkBlock
import mksm.youcan.logic.interfaces.lesson.NumberedPointsBlock
import mksm.youcan.logic.interfaces.lesson.QuoteBlock
import mksm.youcan.logic.interfaces.lesson.SaleBlock
import mksm.youcan.logic.interfaces.lesson.SpaceBlock
import mksm.youcan.logic.interfaces.lesson.TextBlock
import mksm.youcan.logic.interfaces.lesson.TextWithIconBlock
import mksm.youcan.navigation.YouCanScreen
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.views.LabelInfoBlockViewModel_
import mksm.youcan.ui.views.LineDividerModel_
import mksm.youcan.ui.views.LinkViewModel_
import mksm.youcan.ui.views.NumberedPointViewModel_
import mksm.youcan.ui.views.QuoteViewModel_
import mksm.youcan.ui.views.SaleViewModel_
import mksm.youcan.ui.views.SimpleImageViewModel_
import mksm.youcan.ui.views.SimpleTextViewModel_
import mksm.youcan.ui.views.SpaceViewModel_
import mksm.youcan.ui.views.TextWithIconsViewModel_
import mksm.youcan.ui.views.TextWithImageCardModel_

/**
 * Treats the receiver as a color resource id and resolves it against the context's theme into a
 * packed ARGB int.
 */
fun Int.getColorInt(context: Context) = ContextCompat.getColor(context, this)

/**
 * Same resolution with the context as receiver, which lets showCustomToast turn its color resource
 * into a color without naming the context.
 */
fun Context.getColorInt(color: Int) = ContextCompat.getColor(this, color)

/**
 * Returns an intent for BaseActivity carrying the screens to open and, when given, an analytics
 * event.
 */
fun Context.getPendingIntent(
    destinations: ArrayList<YouCanScreen>,
    analyticsEvent: SerializableAppEvent? = null
): PendingIntent {
    val intent = Intent(this, BaseActivity::class.java).apply {
        // Readers of these extras have to use the same key strings, "pendingIntentArgs" here and
        // "analytics_event" below.
        putParcelableArrayListExtra("pendingIntentArgs", destinations)
        // The event extra is only written when non-null, so a missing extra rather than a null one
        // means there is no event.
        if (analyticsEvent != null) {
            putExtra("analytics_event", analyticsEvent)
        }
    }

    // The request code is always 100 and the intent always targets the same activity, so every
    // call matches the same pending intent; FLAG_UPDATE_CURRENT then replaces its extras, and an
    // earlier holder of it opens with the latest destinations.
    return PendingIntent.getActivity(this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT)
}

/**
 * Does nothing when no view in the activity has focus; otherwise clears that focus and hides the
 * soft keyboard of the focused view's window.
 */
fun Activity.hideKeyboard() {
    currentFocus?.let {
        it.clearFocus()
        val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hide the keyboard whether it was shown implicitly or explicitly.
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * Epoxy only accepts models added while a controller builds its models, so this is meant to be
 * called from buildModels.
 */
fun EpoxyController.setupCommonBlocks(
    context: Context,
    blocks: List<ContentBlock>,
    specificBlockSetuper: (EpoxyController.(ContentBlock) -> Unit)? = null
) {
    // Models are added in list order, which is the on-screen order; an empty list adds nothing.
    for (block in blocks) {
        when (block) {
            is SpaceBlock -> {
                SpaceViewModel_().apply {
                    // Ids come from block text or hash codes, so two blocks with the same text or
                    // equal hash produce the same ids; Epoxy uses ids to match models across
                    // rebuilds.
                    id("space " + block.hashCode())
                    heightInDp(block.heightInDp)
                }.addTo(this)
            }
            is TextBlock -> {
                // A text block becomes an 8 dp space, the text, then a 16 dp space; the prefixes
                // keep the three ids apart although all three derive from the same text.
                SpaceViewModel_().apply {
                    id("topSpace" + block.text)
                    heightInDp(8)
                }.addTo(this)

                SimpleTextViewModel_().apply {
                    id(block.text)
                    sizes(block.textStyle.sizes)
                    textAlignment(block.textStyle.alignment)
                    gravity(block.textStyle.gravity)
                    textColor(block.textStyle.textColor)
                    // Typeface and style travel together as one Pair built from textStyle.
                    typeface(block.textStyle.typeface to block.textStyle.textStyle)
                    text(block.text)
                }.addTo(this)

                SpaceViewModel_().apply {
                    id("botSpace" + block.text)
                    heightInDp(16)
                }.addTo(this)
            }
            is ImageBlock -> {
                // Images get 24 dp above and 20 dp below, keyed on the hash of imageSource.
                SpaceViewModel_().apply {
                    id("topSpace" + block.imageSource.hashCode())
                    heightInDp(24)
                }.addTo(this)

                SimpleImageViewModel_().apply {
                    id(block.imageSource.hashCode())
                    image(block.imageSource)
                    withPaddings(block.marginDp)
                    // Scale type and bounds adjustment are set only when the block has them; null
                    // keeps the model's own defaults.
                    block.scaleType?.let { scaleType(it) }
                    block.adjustViewBounds?.let { adjustViewBounds(it) }
                }.addTo(this)

                SpaceViewModel_().apply {
                    id("botSpace" + block.imageSource.hashCode())
                    heightInDp(20)
                }.addTo(this)
            }
            is TextWithIconBlock -> {
                SpaceViewModel_().apply {
                    id("topSpace" + block.hashCode())
                    heightInDp(14)
                }.addTo(this)

                // One row per entry in content, each keyed on its text; an empty content list
                // still adds both 14 dp spaces.
                for (icon in block.content) {
                    TextWithIconsViewModel_().apply {
                        id(icon.text)
                        leftIcon(icon.icon)
                        text(icon.text)
                        textColor(block.textStyle.textColor)
                        textSize(block.textStyle.sizes)
                        typeface(block.textStyle.typeface to block.textStyle.textStyle)
                    }.addTo(this)
                }

                SpaceViewModel_().apply {
                    id("botSpace" + block.hashCode())
                    heightInDp(14)
                }.addTo(this)
            }
            is NumberedPointsBlock -> {
                SpaceViewModel_().apply {
                    id("topSpace" + block.hashCode())
                    heightInDp(14)
                }.addTo(this)

                // withIndex counts from 0, so pointNum + 1 gives 1-based numbers: points ["a",
                // "b"] show as 1 and 2.
                for ((pointNum, point) in block.points.withIndex()) {
                    NumberedPointViewModel_().apply {
                        id(point)
                        number(pointNum + 1)
                        text(point)
                        textColor(block.textStyle.textColor)
                        textSize(block.textStyle.sizes)
                        typeface(block.textStyle.typeface to block.textStyle.textStyle)
                    }.addTo(this)
                }

                SpaceViewModel_().apply {
                    id("botSpace" + block.hashCode())
                    heightInDp(14)
                }.addTo(this)
            }
            is CardWithImageBlock -> {
                SpaceViewModel_().apply {
                    id("topSpace" + block.hashCode())
                    heightInDp(14)
                }.addTo(this)

                // Each card becomes its own model keyed on the card text.
                for (card in block.cards) {
                    TextWithImageCardModel_().apply {
                        id(card.text)
                        text(card.text)
                        image(card.image)
                    }.addTo(this)
                }

                SpaceViewModel_().apply {
                    id("botSpace" + block.hashCode())
                    heightInDp(14)
                }.addTo(this)
            }
            is LabelInfoBlock -> {
                SpaceViewModel_().apply {
                    id("topSpace" + block.text)
                    heightInDp(14)
                }.addTo(this)

                LabelInfoBlockViewModel_().apply {
                    id(block.text)
                    title(block.text)
                    labelInfo(block.labelInfo)
                    backgroundColor(block.background)
                    textColor(block.textStyle.textColor)
                    sizes(block.textStyle.sizes)
                    typeface(block.textStyle.typeface to block.textStyle.textStyle)
                }.addTo(this)

                SpaceViewModel_().apply {
                    id("botSpace" + block.text)
                    heightInDp(14)
                }.addTo(this)
            }
            is QuoteBlock -> {
                // Quote and sale blocks get no spaces around them and use the bare text as id.
                QuoteViewModel_().apply {
                    id(block.text)
                    text(block.text)
                }.addTo(this)
            }
            is SaleBlock -> {
                SaleViewModel_().apply {
                    id(block.text)
                    text(block.text)
                    // oldPrice is a string resource id resolved here with getText, keeping any
                    // styling; a null oldPrice passes null to the model.
                    oldPrice(block.oldPrice?.let { context.getText(it) })
                    price(block.newPrice)
                }.addTo(this)
            }
            is LinkBlock -> {
                // Links are framed by divider lines instead of spaces.
                LineDividerModel_().apply {
                    id("upMarg" + block.text)
                }.addTo(this)

                LinkViewModel_().apply {
                    id(block.text)
                    title(block.text)
                    // The link is a string resource id read at click time, parsed into a Uri and
                    // opened with ACTION_VIEW from the context passed in.
                    listener {
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(context.getString(block.link))
                        )
                        context.startActivity(browserIntent)
                    }
                }.addTo(this)

                LineDividerModel_().apply {
                    id("botMarg" + block.text)
                }.addTo(this)
            }
            // Blocks not handled here are passed to the caller-specific setup
            else -> { specificBlockSetuper?.invoke(this, block) }
        }
    }
}

/**
 * The title and text views are hidden when their value is null. The dialog is returned unshown, so
 * the caller has to call show().
 */
fun Context.buildBottomDialog(
    title: String?,
    text: String?,
    buttonText: String,
    buttonListener: (Dialog) -> Unit
): Dialog {
    val dialog = BottomSheetDialog(this)
    // Inflating with a null parent means the root's layout_ attributes are not applied.
    LayoutInflater.from(this).inflate(R.layout.common_bottom_dialog, null).also { view ->
        view.findViewById<TextView>(R.id.bottom_dialog_title).showTextIfNotNull(title)
        view.findViewById<TextView>(R.id.bottom_dialog_text).showTextIfNotNull(text)
        view.findViewById<Button>(R.id.bottom_dialog_button).apply {
            this.text = buttonText
            setOnClickListener {
                buttonListener.invoke(dialog)
                // The listener runs first while the dialog is still up, then cancel closes it and
                // fires any cancel listener the caller set.
                dialog.cancel()
            }
        }
        dialog.setContentView(view)
    }
    return dialog
}

// Runs the listener right away on the main thread, otherwise posts it there
fun onUiThread(listener: () -> Unit) {
    // Comparing loopers tells whether this is the main thread; a thread with no looper gets null
    // and takes the posting branch.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        listener.invoke()
    } else {
        // Posting queues the listener behind the main thread's current work, so the caller returns
        // before it runs.
        Handler(Looper.getMainLooper()).post { listener.invoke() }
    }
}

/**
 * Shows a short toast from the custom_toast layout, 112 dp above the bottom, with its background
 * tinted by a color resource.
 */
fun Context.showCustomToast(text: String, backgroundColor: Int) {
    val view = LayoutInflater.from(this).inflate(R.layout.custom_toast, null)
    val toastText = view.findViewById<TextView>(R.id.custom_toast)
    toastText.text = text
    // mutate gives this background its own drawable state, so the tint does not reach other views
    // sharing the same drawable.
    toastText.background.mutate().setColorFilter(getColorInt(backgroundColor), PorterDuff.Mode.SRC)
    Toast(this).apply {
        setGravity(Gravity.BOTTOM, 0, 112.toPixels(this@showCustomToast))
        this.view = view
        duration = Toast.LENGTH_SHORT
    }.show()
}

/**
 * On null the view takes invisibleState, GONE by default, INVISIBLE to keep its space; otherwise
 * it becomes visible and showAction gets the view and the non-null value.
 */
fun <T, V : View> V.showOnlyIfNotNull(
    value: T?,
    invisibleState: Int = View.GONE,
    showAction: (V, T) -> Unit
) {
    if (value == null) {
        visibility = invisibleState
    } else {
        visibility = View.VISIBLE
        showAction.invoke(this, value)
    }
}

/**
 * An empty string is not null, so it shows the view with empty text.
 */
fun TextView.showTextIfNotNull(value: CharSequence?, invisibleState: Int = View.GONE) {
    if (value == null) {
        visibility = invisibleState
    } else {
        visibility = View.VISIBLE
        text = value
    }
}

/**
 * firstValue and secondValue are indices into the lists, and the button maps the picked indices
 * back to list strings.
 */
fun Context.showTimePickerDialog(
    first: List<String>,
    second: List<String>,
    firstValue: Int,
    secondValue: Int,
    onResult: (String, String) -> Unit
) {
    val view = LayoutInflater.from(this).inflate(R.layout.time_picker_dialog, null)
    val dialog = AlertDialog.Builder(this).create().apply {
        setView(view)
    }
    // Setting the listener before the pickers are configured is fine, since their values are only
    // read on click.
    view.findViewById<Button>(R.id.timePickerButton).setOnClickListener {
        // dismiss() removes the dialog window, but the view is still held here, so the pickers can
        // still be read right after it.
        dialog.dismiss()
        onResult.invoke(
            first[view.findViewById<NumberPicker>(R.id.timePickerFirst).value],
            second[view.findViewById<NumberPicker>(R.id.timePickerSecond).value]
        )
    }
    view.findViewById<NumberPicker>(R.id.timePickerFirst).apply {
        minValue = 0
        // Range 0 to lastIndex matches the list one label per index; the lists need entries, as
        // lastIndex of an empty list is -1.
        maxValue = first.lastIndex
        setDisplayedValues(first.toTypedArray())
        // The starting index is set after the range and labels so it is taken against the new
        // range.
        value = firstValue
    }
    view.findViewById<NumberPicker>(R.id.timePickerSecond).apply {
        minValue = 0
        maxValue = second.lastIndex
        setDisplayedValues(second.toTypedArray())
        value = secondValue
    }
    dialog.show()
}

/**
 * setCancelable(false) stops back presses and outside taps from closing it; only the button does,
 * by cancelling, which fires the cancel listener and so skipListener. The dialog is shown at once.
 */
fun Context.showTimerDialog(title: String, desc: String, skipListener: (() -> Unit)? = null) {
    val view = LayoutInflater.from(this).inflate(R.layout.grats_dialog, null)
    val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
    view.findViewById<TextView>(R.id.grats_dialog_title).text = title
    view.findViewById<TextView>(R.id.grats_dialog_subtitle).text = desc
    view.findViewById<ImageButton>(R.id.grats_dialog_button).setOnClickListener {
        dialog.cancel()
    }
    dialog.setOnCancelListener {
        skipListener?.invoke()
    }
    // A transparent window background lets the layout's own shape show instead of the default
    // dialog frame.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.show()
}

/**
 * Multiplies dp by the display density and truncates: 112 dp at density 2.625 gives 294.0, so 294;
 * 3 dp at density 1.5 gives 4.5, so 4.
 */
fun Int.toPixels(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()

/**
 * Looks the view up in itemView on first read and keeps it.
 */
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): Lazy<V> = lazy { itemView.findViewById<V>(id) }
