/*
 * Wires the app's services together as the object is built: one SharedPreferences, one Room
 * database, one Cicerone router and one billing client are created and shared among the
 * repositories and interactors made from them. Kotlin initialises these properties in declaration
 * order, so each may only use those declared above it; todayInteractor alone is deferred by lazy.
 * The init block runs last, once alarmInteractor exists.
 */
package mksm.youcan.logic

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.room.Room
import mksm.youcan.logic.database.AppDatabase
import mksm.youcan.logic.database.Migration1_2
import mksm.youcan.logic.database.Migration2_3
import mksm.youcan.logic.database.Migration3_4
import mksm.youcan.logic.database.Migration4_5
import mksm.youcan.logic.homework.HomeworkRepository
import mksm.youcan.logic.interfaces.CoursesInteractor
import mksm.youcan.logic.interfaces.CoursesProvider
import mksm.youcan.logic.interfaces.CoursesProviderImpl
import mksm.youcan.logic.interfaces.exercise.ExerciseInteractor
import mksm.youcan.logic.loader.CoursesLoader
import mksm.youcan.logic.meditation.MeditationFeedbackInteractor
import mksm.youcan.logic.morning.IndependentMorningExercisesRepo
import mksm.youcan.logic.morning.MorningConstructorInteractor
import mksm.youcan.logic.storage.SharedPrefStorageImpl
import mksm.youcan.logic.today.TodayInteractor
import mksm.youcan.notifications.NotificationFactory
import mksm.youcan.notifications.NotificationInteractor
import mksm.youcan.procedures.ProcedureManager
import mksm.youcan.procedures.ProcedureManagerImpl
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.dialogs.DialogManager
import mksm.youcan.ui.dialogs.DialogShower
import mksm.youcan.ui.onboarding.OnboardingManager
import mksm.youcan.ui.util.observeMinuteChanges
import org.solovyev.android.checkout.Billing
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Builds every service of the app once; reached through BaseApp.locator.
 */
class Locator(val context: BaseApp) {

    /**
     * The app context's default preferences. This one instance backs purchases, storage, profile,
     * homework, onboarding, dialogs, alarms, rating and news below.
     */
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val cicerone = Cicerone.create()
    /**
     * Exposed so callers share the router of this single Cicerone instance rather than creating
     * their own.
     */
    val router: Router = cicerone.router

    /**
     * A placeholder, not a key: no purchase signature can be verified against it.
     */
    val licenseKey = "YOUR_LICENSE_KEY"

    /**
     * The billing library reads its public key through this configuration override, which returns
     * licenseKey.
     */
    val billing = Billing(context, object : Billing.DefaultConfiguration() {
        override fun getPublicKey() = licenseKey
    })

    /**
     * The database file is named "database". Migrations 1→2 through 4→5 bring older files up to
     * the current schema, and no destructive fallback is set, so a version without a migration
     * path cannot be opened.
     */
    private val database = Room.databaseBuilder(context, AppDatabase::class.java, "database")
        .addMigrations(Migration1_2(), Migration2_3(), Migration3_4(), Migration4_5())
        .build()

    private val storage = SharedPrefStorageImpl(prefs)
    /**
     * A single minute-tick stream, shared by courseInteractor and todayInteractor.
     */
    private val minutesObservable = context.observeMinuteChanges()

    val purchaseManager = PurchaseManager(prefs)
    val coursesProvider: CoursesProvider = CoursesProviderImpl()
    val exerciseInteractor = ExerciseInteractor(database.exercisesDao())
    val feedbackInteractor = MeditationFeedbackInteractor(database.feedbackDao())
    /**
     * The class events interactor is built inline and held only by courseInteractor; it is not
     * exposed as its own property.
     */
    val courseInteractor: CoursesInteractor = CourseInteractorImpl(
        ClassEventsInteractorImpl(database.lessonEventDao(), database.practiceDao()),
        coursesProvider,
        exerciseInteractor,
        storage,
        purchaseManager,
        Schedulers(),
        minutesObservable
    )
    /**
     * Declared after courseInteractor because it is built from it.
     */
    val courseLoader = CoursesLoader(context, courseInteractor)
    val morningConstructorInteractor = MorningConstructorInteractor(IndependentMorningExercisesRepo(prefs), courseInteractor)
    val procedureManager: ProcedureManager = ProcedureManagerImpl(context)
    val profileRepository = ProfileRepository(prefs)
    val homeworkRepository = HomeworkRepository(prefs)
    val onboardingManager = OnboardingManager(prefs)
    val dialogManager = DialogManager(prefs)
    val dialogShower = DialogShower()
    val notificationFactory = NotificationFactory(context)
    val warningManager = WarningManager()
    // Built on first use: its subscription reads the warnings, which read the locator back.
    val todayInteractor by lazy { TodayInteractor(context, courseInteractor, minutesObservable, warningManager, courseLoader, storage, homeworkRepository) }
    /**
     * Must exist before the init block, which hands it to NotificationInteractor.
     */
    val alarmInteractor = AlarmInteractor(prefs)
    val ratingRepository = RatingRepository(prefs)
    val newsManager = NewsManager(prefs)

    /**
     * Runs after every eager property above is set. The NotificationInteractor instance is not
     * kept in any field of the locator.
     */
    init {
        // Reschedules or cancels the daily reminders whenever an alarm setting changes.
        NotificationInteractor(context, alarmInteractor)
    }
}
