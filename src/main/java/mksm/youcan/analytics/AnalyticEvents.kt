/*
 * Lists the analytics events the app can report, pairing each one with a readable title and the
 * AppEvents value it stands for. Each constant passes both values to the constructor, which
 * overrides the title and appEvent members of AnalyticsEvent, so code holding an AnalyticsEvent
 * can read either without knowing this enum. AmplitudeLogger builds its analyticsEvents list from
 * values(), so the order of declaration here is also the order of that list.
 */
package mksm.youcan.analytics

/**
 * The two constructor properties are the whole state of each constant. Adding a constant needs
 * both a title string and an existing AppEvents entry, or the enum will not compile.
 */
enum class AnalyticEvents(
    override val title: String,
    override val appEvent: AppEvent
) : AnalyticsEvent {
    /**
     * Constant names do not always match their AppEvents names: here MY_SKILLS_PAGE points at
     * MY_SKILL_FRAGMENT. When tracing an app event to its analytics entry, search by the second
     * argument rather than the constant name.
     */
    MY_SKILLS_PAGE("My skills page", AppEvents.MY_SKILL_FRAGMENT),
    HISTORY_FRAGMENT("History page", AppEvents.HISTORY_FRAGMENT),
    SOCIAL_NETWORKS_FRAGMENT("Social networks page", AppEvents.SOCIAL_NETWORKS_FRAGMENT),
    PROFILE("Profile page", AppEvents.PROFILE_FRAGMENT),
    SUPPORT("Support page", AppEvents.SUPPORT_FRAGMENT),
    RATE_US("Rate app_link", AppEvents.RATE_US_BUTTON),
    PURCHASES_RECOVERY_PAGE(
        "Purchases recovery page",
        AppEvents.PURCHASES_RECOVERY_BUTTON
    ),
    LESSON_SLIDE("Lesson Slide", AppEvents.LESSON_SLIDE),
    COURSE_CARD("Course Card Pressed", AppEvents.COURSE_CARD_PRESSED),
    FIRST_LAUNCH("Launch first time", AppEvents.FIRST_LAUNCH),
    LESSON_SKIPPED("Lesson skipped", AppEvents.LESSON_SKIPPED),
    LESSON_MISSED("Lesson missed", AppEvents.LESSON_MISSED),
    MEDITATION_FEEDBACK("Meditation Lesson Feedback", AppEvents.MEDITATION_FEEDBACK),
    MEDITATION_FEEDBACK_SKIPPED(
        "Meditation Lesson Feedback Skipped",
        AppEvents.MEDITATION_FEEDBACK_SKIPPED
    ),
    ALARM_CANCELED("Reminder off", AppEvents.ALARM_CANCELED),
    ALARM_ENABLED("Reminder on", AppEvents.ALARM_ENABLED),
    NOTIFICATION_SHOWN("Push reminder shown", AppEvents.NOTIFICATION_SHOWN),
    NOTIFICATION_PRESSED("Push reminder pressed", AppEvents.NOTIFICATION_PRESSED),
    /**
     * The RATE_DIALOG_ constants map to the RATE_CARD_ app events and use "Card" titles, with Ok
     * for pressed and Cancel for skipped.
     */
    RATE_DIALOG_PRESSED("Rate app Card Ok", AppEvents.RATE_CARD_PRESSED),
    RATE_DIALOG_SKIPPED("Rate app Card Cancel", AppEvents.RATE_CARD_SKIPPED),
    FIRST_DIALOG_OK("Meditation Lesson First Dialog Ok", AppEvents.FIRST_DIALOG_OK),
    FIRST_DIALOG_CANCEL("Meditation Lesson First Dialog Cancel", AppEvents.FIRST_DIALOG_CANCEL),
    ANNOUNCE_DIALOG_SHOWN(
        "New course Dialog Subscription Shown",
        AppEvents.ANNOUNCE_DIALOG_SHOWN
    ),
    ANNOUNCE_DIALOG_OK("New course Dialog Subscription Ok", AppEvents.ANNOUNCE_DIALOG_OK),
    ANNOUNCE_DIALOG_CANCEL(
        "New course Dialog Subscription Cancel",
        AppEvents.ANNOUNCE_DIALOG_CANCEL
    ),
    /**
     * The three PARIS_ constants carry titles without that prefix, so the title alone does not
     * show which constant produced it.
     */
    PARIS_MUSIC("Music page", AppEvents.PARIS_MUSIC),
    PARIS_FILMS("Films page", AppEvents.PARIS_FILMS),
    PARIS_BUY_LIST("Buy list page", AppEvents.PARIS_BUY_LIST),
    SURVEY_DIALOG_SHOWN("Survey dialog shown", AppEvents.SURVEY_DIALOG_SHOWN),
    SURVEY_DIALOG_OK("Survey dialog ok", AppEvents.SURVEY_DIALOG_OK),
    SURVEY_DIALOG_CANCEL("Survey dialog cancel", AppEvents.SURVEY_DIALOG_CANCEL),
    LESSON_FINISH("Lesson finish", AppEvents.LESSON_FINISH),
    LESSON_START("Lesson start", AppEvents.LESSON_START),
    COURSE_INFO("Description page", AppEvents.COURSE_INFO),
    GRATS_SHOWN("Lesson grats shown", AppEvents.GRATS_SHOWN),
    CHECK_ON("Check on", AppEvents.CHECK_ON),
    CHECK_OFF("Check off", AppEvents.CHECK_OFF),
    /**
     * SCREEN_SKIP uses the same "Check" title wording as CHECK_ON and CHECK_OFF. Renaming the
     * constant leaves its exposed title unchanged, and changing the title leaves the name
     * unchanged.
     */
    SCREEN_SKIP("Check skip", AppEvents.SCREEN_SKIP),
    TIMER_START("Timer Start", AppEvents.TIMER_START),
    TIMER_PAUSE("Timer Pause", AppEvents.TIMER_PAUSE),
    TIMER_FINISH("Timer Finish", AppEvents.TIMER_FINISH),
    TIMER_SKIP("Timer Skip", AppEvents.TIMER_SKIP),
    SELL_PAGE("Payment page", AppEvents.SELL_PAGE),
    BUY_COURSE("Pay Pressed", AppEvents.BUY_COURSE),
    BUY_COURSE_SUCCESS("Pay Ok", AppEvents.BUY_COURSE_SUCCESS),
    BUY_COURSE_FAIL("Pay Cancel", AppEvents.BUY_COURSE_FAIL),
    PUSH_TIMER_STARTED("Lesson Push Timer Start", AppEvents.PUSH_TIMER_STARTED),
    PUSH_TIMER_FINISHED("Lesson Push Timer Finish", AppEvents.PUSH_TIMER_FINISHED),
    OPEN_DONATION("Donate page", AppEvents.OPEN_DONATION),
    DONATION_RESULT("Donate pressed", AppEvents.DONATION_RESULT),
    FILES_LOADING_STARTED("Files loading started", AppEvents.FILES_LOADING_STARTED),
    FILES_LOADING_SUCCESS("Files loading success", AppEvents.FILES_LOADING_SUCCESS),
    FILES_LOADING_FAILED("Files loading failed", AppEvents.FILES_LOADING_FAILED),
    COURSE_INFO_BUTTON_SHOWN(
        "Course Description Button Shown",
        AppEvents.COURSE_INFO_BUTTON_SHOWN
    ),
    COURSE_INFO_BUTTON_PRESSED(
        "Course Description Button Pressed",
        AppEvents.COURSE_INFO_BUTTON_PRESSED
    ),
    ONBOARDING_SHOWN("First onboarding shown", AppEvents.ONBOARDING_SHOWN),
    /**
     * The constant is named SILENCE_BUTTON_PRESSED, yet its title and its app event both refer to
     * an exercises button. The constant name is independent of the other two values.
     */
    SILENCE_BUTTON_PRESSED("Exercises button Pressed", AppEvents.EXERCISES_BUTTON_PRESSED),
    SILENCE_LESSON_DIALOG_SHOWN("Silence dialog Shown", AppEvents.SILENCE_LESSON_DIALOG_SHOWN),
    SILENCE_LESSON_DIALOG_OK("Silence dialog Ok", AppEvents.SILENCE_LESSON_DIALOG_OK),
    MEDITATION_EXERCISES_OPENED(
        "Meditation exercises opened",
        AppEvents.MEDITATION_EXERCISES_OPENED
    ),

    SILENCE_LESSON_DIALOG_CANCEL(
        "Silence dialog Cancel",
        AppEvents.SILENCE_LESSON_DIALOG_CANCEL
    ),
    SILENCE_TIME_PRESSED("Silence time pressed", AppEvents.SILENCE_TIME_PRESSED),
    SILENCE_GONG_DIALOG_SHOWN("Silence Gong Dialog Shown", AppEvents.SILENCE_GONG_DIALOG_SHOWN),
    SILENCE_GONG_DIALOG_OK("Silence Gong Dialog Ok", AppEvents.SILENCE_GONG_DIALOG_OK),
    PAY_BUTTON_SHOWN("Pay button shown", AppEvents.PAY_BUTTON_SHOWN),
    TODAY_TAB("Today tab", AppEvents.TODAY_TAB),
    COURSES_TAB("Courses tab", AppEvents.COURSES_TAB),
    NEWS_TAB("News tab", AppEvents.NEWS_TAB),
    SETTINGS_TAB("Settings tab", AppEvents.SETTINGS_TAB),
    THEMES_TAB("Themes tab", AppEvents.THEMES_TAB),
    SOUNDS_TAB("Sounds tab", AppEvents.SOUNDS_TAB),
    LESSONS_TAB("Lessons tab", AppEvents.LESSONS_TAB),
    INFO_DIALOG_SHOWN("Info dialog shown", AppEvents.INFO_DIALOG_SHOWN),
    SOCIAL_NETWORK_PRESSED("Social network pressed", AppEvents.SOCIAL_NETWORK_PRESSED),

    /**
     * APP_OPEN maps to AppEvents.APP_OPENED. The blank lines around it group nothing in code: only
     * the enum order sets the ordinal and the position in values().
     */
    APP_OPEN("App open", AppEvents.APP_OPENED),

    SURVEY_FINISHED("Lesson survey finished", AppEvents.SURVEY_FINISHED),
    HOMEWORK_DONE("Homework done", AppEvents.HOMEWORK_DONE),
    EXERCISES_SKIPED("Lesson exercises skiped", AppEvents.EXERCISES_SKIPED),
    EXERCISES_FINISHED("Lesson exercises finished", AppEvents.EXERCISES_FINISHED),
    EXERCISE_NEXT_PART("Lesson next exercise button", AppEvents.EXERCISE_NEXT_PART),
    EXERCISE_PREVIOUS_PART("Lesson previous exercise button", AppEvents.EXERCISE_PREVIOUS_PART),
    EXERCISE_PART_SHOWN("Lesson exercise started", AppEvents.EXERCISE_PART_SHOWN),
    EXERCISE_INFO_SHOWN("Lesson exercise info shown", AppEvents.EXERCISE_INFO_SHOWN),
    OTHER_APPS_BUTTON("Other apps button", AppEvents.OTHER_APPS_BUTTON),
    /**
     * SELL_CARD_PRESSED maps to SALE_CARD_PRESSED, another place where the constant name and the
     * app event name differ.
     */
    SELL_CARD_PRESSED("Sale card pressed", AppEvents.SALE_CARD_PRESSED),
    APPS_FLYER_VALIDATION("AppsFlyer validate purchase", AppEvents.APPS_FLYER_VALIDATION),
    /**
     * APPS_FLYER_SOURCE_INFO maps to AppEvents.APPS_FLYER_INSTALL and is titled as an install
     * validation. As the last constant, any entry added after it becomes the final element of
     * AmplitudeLogger's analyticsEvents list.
     */
    APPS_FLYER_SOURCE_INFO("AppsFlyer validate install", AppEvents.APPS_FLYER_INSTALL),
}
