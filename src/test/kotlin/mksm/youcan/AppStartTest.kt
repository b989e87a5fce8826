package mksm.youcan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.main.MainScreenFragment
import mksm.youcan.ui.today.TodayFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command: runs the app from its manifest, lets the splash pass and writes a picture of the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @Test
    fun launchesThroughTheSplashToToday() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        Thread.sleep(2500)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.activity_root)!!
        val tab = screen.childFragmentManager.findFragmentById(R.id.mainContainer)
        writePicture(activity, "target/screen.png")
        println("Screen: ${screen.javaClass.simpleName}${tab?.let { " / " + it.javaClass.simpleName } ?: ""}")
        assertTrue(screen is MainScreenFragment)
        assertTrue(tab is TodayFragment)
    }
}

fun writePicture(activity: androidx.fragment.app.FragmentActivity, path: String) {
    shadowOf(Looper.getMainLooper()).idle()
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
