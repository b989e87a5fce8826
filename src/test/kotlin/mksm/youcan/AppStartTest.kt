package mksm.youcan

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.vending.billing.InAppBillingService
import mksm.youcan.analytics.AppEvents
import mksm.youcan.analytics.FirebaseLogger
import mksm.youcan.logic.Locator
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.main.MainScreenFragment
import mksm.youcan.ui.today.TodayFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sun.misc.Unsafe
import java.io.File

/** The start command: runs the app from its manifest, lets the splash pass and writes a picture of the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @Test
    fun launchesThroughTheSplashToToday() {
        val activity = startApp()
        val screen = activity.screen()
        val tab = screen.childFragmentManager.findFragmentById(R.id.mainContainer)
        writePicture(activity, "target/screen.png")
        println("Screen: ${screen.javaClass.simpleName}${tab?.let { " / " + it.javaClass.simpleName } ?: ""}")
        assertTrue(screen is MainScreenFragment)
        assertTrue(tab is TodayFragment)
    }

    /** A logger takes each app event that its list declares, such as the first launch that the start reports. */
    @Test
    fun theAnalyticsLoggersTakeTheEventsTheyDeclare() {
        assertTrue(FirebaseLogger(RuntimeEnvironment.getApplication()).logEvent(AppEvents.FIRST_LAUNCH, emptyMap()))
    }
}

/**
 * Starts the app as its launcher does and lets the splash pass. The locator lives in a static lazy,
 * which Robolectric keeps between tests: it is built anew for this test's application first.
 * An intent (e.g. a notification's) starts the activity with its extras.
 * The store's billing service is the stand-in (stubs/), bound as the checkout library binds the store.
 */
fun startApp(store: InAppBillingService = InAppBillingService(), intent: Intent? = null): BaseActivity {
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
        Intent(InAppBillingService.ACTION_BIND).setPackage(InAppBillingService.PACKAGE),
        ComponentName(InAppBillingService.PACKAGE, InAppBillingService::class.java.name), store)
    val field = BaseApp::class.java.getDeclaredField("locator\$delegate")
    val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), lazy { Locator(BaseApp.context) })
    val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
    Thread.sleep(2200)
    idle()
    return activity
}

/** Runs what is due on the main looper, a few times over, so work handed between threads lands. */
fun idle(times: Int = 5) = repeat(times) {
    Thread.sleep(50)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Idles until the condition holds, for up to five seconds. */
fun waitUntil(condition: () -> Boolean) {
    repeat(100) {
        if (condition()) return
        idle(1)
    }
    throw AssertionError("condition not met in time")
}

/** The screen that stands in the activity's container. */
fun FragmentActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.activity_root)!!

/** The first view under the root whose text is the given one. */
fun View.findText(text: String): View? = when {
    this is android.widget.TextView && this.text.toString() == text -> this
    this is android.view.ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(text) }.firstOrNull()
    else -> null
}

fun writePicture(activity: FragmentActivity, path: String) {
    idle()
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
