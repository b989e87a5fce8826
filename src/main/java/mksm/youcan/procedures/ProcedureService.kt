/*
 * Runs as a started service that puts itself in the foreground with a notification about the
 * procedure passed in its start intent. getIntent stores a ProcedureArgument under the "mvrx:arg"
 * extra, and onStartCommand reads it back under the same key. When the argument is present,
 * createForegroundNotification builds the notification from the procedure's push title and
 * description strings, with a tap intent over the main screen's today tab and the lesson screen.
 * Binding is not supported.
 */
package mksm.youcan.procedures

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import mksm.youcan.navigation.LessonScreen
import mksm.youcan.navigation.MainScreen
import mksm.youcan.navigation.YouCanScreen
import mksm.youcan.notifications.NotificationFactory
import mksm.youcan.notifications.NotificationInfo
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.util.getPendingIntent

class ProcedureService : Service() {

    companion object {
        const val NOTIFICATION_ID = 620

        fun getIntent(context: Context, procedureArgument: ProcedureArgument): Intent {
            val intent = Intent(context, ProcedureService::class.java)
            intent.putExtra("mvrx:arg", procedureArgument)
            return intent
        }
    }

    /**
     * Taken from the app's locator on first use, so it is only read once a notification is built.
     */
    private val notificationFactory: NotificationFactory by lazy { BaseApp.locator.notificationFactory }

    private fun createForegroundNotification(procedureArgument: ProcedureArgument): Notification {
        val info = NotificationInfo(
            6,
            "\u0410\u0443\u0434\u0438\u043e \u043c\u0435\u0434\u0438\u0442\u0430\u0446\u0438\u0438 \u043d\u0430\u0432\u0441\u0435\u0433\u0434\u0430",
            true
        )
        // The screen list holds the main screen's today tab first and then the lesson for this
        // procedure's lessonArg.
        val intent = this.getPendingIntent(
            arrayListOf<YouCanScreen>(
                MainScreen(MainTab.TODAY),
                LessonScreen(procedureArgument.lessonArg)
            )
        )
        val title = getString(procedureArgument.procedure.pushTitle)
        val rawText = getString(procedureArgument.procedure.pushDesc)
        return notificationFactory.getNotification(info, title, rawText, false, intent)
    }

    override fun onBind(intent: Intent?): Nothing? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val arg = intent?.getParcelableExtra<ProcedureArgument>("mvrx:arg")
        // A null intent or a missing extra skips startForeground, and the default result from
        // super is still returned.
        if (arg is ProcedureArgument) {
            startForeground(NOTIFICATION_ID, createForegroundNotification(arg))
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
