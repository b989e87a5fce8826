package mksm.youcan.ui.base

import android.app.Application
import android.content.Context
import com.evernote.android.job.JobManager
import com.jakewharton.threetenabp.AndroidThreeTen
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import mksm.youcan.logic.Locator
import mksm.youcan.notifications.JobCreator

class BaseApp : Application() {
	companion object {
		lateinit var context: BaseApp
		/**
		 * Built on first access, which must come after attachBaseContext has set context.
		 */
		val locator by lazy { Locator(context) }
	}

	/**
	 * Set before anything else runs so the lazy locator can be built from any later callback.
	 */
	override fun attachBaseContext(base: Context?) {
		context = this
		super.attachBaseContext(base)
	}

	override fun onCreate() {
		super.onCreate()
		AndroidThreeTen.init(this)
		JobManager.create(this).addJobCreator(JobCreator())
		// Errors RxJava cannot deliver to a subscriber land here. Network and interruption errors
		// are dropped; anything else is rethrown to crash.
		RxJavaPlugins.setErrorHandler({ t: Throwable? ->
			var e = t
			if (e is UndeliverableException) {
				// As UndeliverableException is a wrapper, get the cause of it to get the "real" exception
				e = e.cause
			}
			// Ignore non fatal exceptions
			if (e is IOException || e is SocketException) {
				// network problems are not fatal
				return@setErrorHandler
			}
			if (e is InterruptedException) {
				// interrupted blocking code is not fatal
				return@setErrorHandler
			}
			// If it's not a non fatal exception, crash the app to highlight the bug in the code base
			Thread.currentThread().uncaughtExceptionHandler
			?.uncaughtException(Thread.currentThread(), e)
		})
	}
}
