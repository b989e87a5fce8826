/*
 * Hosts the app's fragments: onCreate sets the layout, shows any pending finished-timer dialog
 * from shared preferences, starts Checkout billing and logs an analytics event carried in the
 * intent. On a fresh launch it also seeds the Cicerone router with screens from the intent, or
 * with the splash screen. Router commands reach fragments only between onResumeFragments and
 * onPause, while a SupportAppNavigator is attached to the shared navigator holder. A preference
 * listener re-runs the timer-dialog check whenever "finished_timers_set" changes, and a dialog's
 * callback removes its own entry and notification.
 */
package mksm.youcan.ui.base

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.airbnb.mvrx.BaseMvRxActivity
import com.jaeger.library.StatusBarUtil
import java.util.concurrent.TimeUnit
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.analytics.SerializableAppEvent
import mksm.youcan.navigation.SplashScreen
import mksm.youcan.navigation.YouCanScreen
import mksm.youcan.procedures.FinishedTimerStringDialog
import mksm.youcan.ui.util.showTimerDialog
import org.solovyev.android.checkout.Checkout
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command

class BaseActivity : BaseMvRxActivity() {
	companion object {
		/**
		 * Intent extra holding an ArrayList of YouCanScreen that becomes the new root chain on a
		 * fresh start.
		 */
		const val SCREENS_ARG = "pendingIntentArgs"
	}

	internal val prefs by lazy {
		PreferenceManager.getDefaultSharedPreferences(applicationContext)
	}

	/**
	 * Created lazily, started in onCreate, stopped in onDestroy and given every activity result in
	 * between.
	 */
	val checkout by lazy {
		Checkout.forActivity(this, BaseApp.locator.billing)
	}

	/**
	 * Kept in a field so that onDestroy can unregister this same instance. It also fires on the
	 * dialog callback's own write, which shows the next pending dialog.
	 */
	private val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
		if(key == "finished_timers_set") {
			val set = prefs.getStringSet("finished_timers_set", emptySet())!!
			showDialogs(set)
		}
	}

	private fun checkForAnalyticEvents() {
		// The safe cast makes a missing or differently typed extra yield null, so nothing is
		// tracked.
		val serial = intent.getSerializableExtra(ANALYTICS_EVENT) as? SerializableAppEvent
		serial?.let { Analytics.track(it.appEvent, it.arguments) }
	}

	private fun checkForTimerDialogs() {
		val set = prefs.getStringSet("finished_timers_set", emptySet())!!
		showDialogs(set)
		// Registered only after the first check, so the listener handles later changes to the set.
		prefs.registerOnSharedPreferenceChangeListener(listener)
	}

	private fun showDialogs(set: Set<String>) {
		// Drops strings that fail to parse, sorts oldest first and picks the oldest entry finished
		// under a day ago. For entries 30 and 2 hours old, the 2-hour one is shown; older entries
		// stay stored but never appear.
		val found = set.map{ string -> string to FinishedTimerStringDialog.fromPrefString(string) }
		.mapNotNull { (timerString, timerStringDialog) ->
			if (timerStringDialog != null)
				timerString to timerStringDialog
			else
				null
		}
		.sortedBy { (timerString, timerStringDialog) ->
			timerStringDialog.currentTimeMillis
		}.firstOrNull { (timerString, timerStringDialog) ->
			(System.currentTimeMillis() - timerStringDialog.currentTimeMillis) < TimeUnit.DAYS.toMillis(1)
		}

		if(found != null) {
			found.let { (timerString, timerStringDialog) ->
				showTimerDialog(title = timerStringDialog.title, desc = timerStringDialog.desc) {
					// Writes the captured set minus this entry. The listener sees the change and
					// runs showDialogs on what remains.
					prefs.edit().putStringSet(
						"finished_timers_set",
						set.minus(timerString)
					).apply()
					BaseApp.locator.notificationFactory.removeNotification(timerStringDialog.notifId)
				}
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Forwarded so Checkout can handle results of flows it launched from this activity.
		checkout.onActivityResult(requestCode, resultCode, data)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.base_activity)
		StatusBarUtil.setTranslucentForImageViewInFragment(this, 70, null)
		checkForTimerDialogs()
		checkout.start()
		// Keeps the screen on while this activity exists; onDestroy clears the flag.
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		checkForAnalyticEvents()
		// After recreation, the restored fragment stack already holds the screens, so navigating
		// again would duplicate them.
		if(savedInstanceState == null) {
			// set new root to screens passed with the intent, otherwise start from the splash screen
			val screens = intent.getParcelableArrayListExtra<YouCanScreen>(SCREENS_ARG) ?: arrayListOf()
			if(screens.isNotEmpty())
				// newRootChain clears the stack, makes the first screen the root and pushes the
				// rest on top.
				BaseApp.locator.router.newRootChain(*screens.toTypedArray())
			else
				BaseApp.locator.router.navigateTo(SplashScreen)
		}
		// Runs on every onCreate, including recreation after a configuration change.
		Analytics.track(AppEvents.APP_OPENED)
	}

	override fun onDestroy() {
		super.onDestroy()
		window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		checkout.stop()
		prefs.unregisterOnSharedPreferenceChangeListener(listener)
	}

	override fun onPause() {
		super.onPause()
		// With no navigator attached, Cicerone buffers router commands until onResumeFragments
		// sets one again.
		BaseApp.locator.cicerone.navigatorHolder.removeNavigator()
	}

	override fun onResumeFragments() {
		super.onResumeFragments()
		// onResumeFragments is used so that transactions run only once the fragments have resumed.
		BaseApp.locator.cicerone.navigatorHolder.setNavigator(object : SupportAppNavigator(this, R.id.activity_root) {
			override fun setupFragmentTransaction(command: Command?, currentFragment: Fragment?, nextFragment: Fragment, fragmentTransaction: FragmentTransaction) {
				// The same fade applies to enter, exit, pop-enter and pop-exit transitions.
				fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
			}
		})
	}

}
