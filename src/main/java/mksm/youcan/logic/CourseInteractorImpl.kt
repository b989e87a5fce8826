package mksm.youcan.logic

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function6
import io.reactivex.subjects.BehaviorSubject
import java.io.Serializable
import java.util.SortedSet
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.implementation.CourseLesson
import mksm.youcan.logic.implementation.CourseProgressImpl
import mksm.youcan.logic.implementation.LessonEventImpl
import mksm.youcan.logic.interfaces.ClassEvent
import mksm.youcan.logic.interfaces.CoursesInteractor
import mksm.youcan.logic.interfaces.CoursesProvider
import mksm.youcan.logic.interfaces.Event
import mksm.youcan.logic.interfaces.LessonEvent
import mksm.youcan.logic.interfaces.LessonEventType
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseProgress
import mksm.youcan.logic.interfaces.exercise.ExerciseInteractor
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.NextLessonAvailability
import mksm.youcan.logic.interfaces.practice.ExerciseMeditationLesson
import mksm.youcan.logic.interfaces.practice.PracticeEventImpl
import mksm.youcan.logic.morning.AdditionalMorningLesson
import mksm.youcan.logic.storage.Storage
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoUnit

fun CourseInfo.getEventDate(dateTime: LocalDateTime? = null): LocalDate {
    // Subtracts additionalHoursToDay; with 3, 02:00 on the 5th gives the 4th.
    val eventDate = (dateTime ?: LocalDateTime.now()).minusHours(additionalHoursToDay.toLong())
    return eventDate.toLocalDate()
}

class CourseInteractorImpl(
    private val eventsInteractorImpl: ClassEventsInteractorImpl,
    private val coursesProvider: CoursesProvider,
    private val exerciseInteractor: ExerciseInteractor,
    private val storage: Storage,
    val purchaseManager: PurchaseManager,
    val schedulers: Schedulers,
    minutesObservable: Observable<LocalDateTime>
) : CoursesInteractor {

    /**
     * This holds no value until the initial snapshot of all courses is built.
     */
    private val subject = BehaviorSubject.create<MutableMap<CourseInfo, CourseProgress>>()

    /**
     * The default Unit lets the combineLatest below emit without waiting for updateCourses.
     */
    private val updates = BehaviorSubject.createDefault(Unit)

    init {
        // emit an initial snapshot of all courses, then keep each course updated live
        coursesProvider.availableCourses.map { courseInfo ->
            val courseType = courseInfo as CourseType
            // first() takes the current event set, or an empty one if the source completes without
            // emitting.
            Single.zip(
                eventsInteractorImpl.observeCourseEvents(courseType).first(sortedSetOf()),
                exerciseInteractor.observeEvents(courseType).first(sortedSetOf()),
                BiFunction<SortedSet<out ClassEvent>, SortedSet<out Event>, CourseProgressImpl> { classEvents, exerciseEvents ->
                    val (date, hours) = courseType.getEventDate() to LocalDateTime.now().hour
                    CourseProgressImpl(
                        courseType,
                        storage,
                        classEvents,
                        exerciseEvents,
                        date,
                        hours,
                        courseType.courseSell?.isPurchased(purchaseManager) ?: true
                    )
                }
            ).map { courseType to it }
        }.run { Single.zip(this) { results -> results.map { it as Pair<CourseInfo, CourseProgress> }.toMap() } }
            .subscribeOn(schedulers.io)
            .subscribe(Consumer {
                subject.onNext(it.toMutableMap())

                // Storage changes to "card shown for" keys force a recompute. startWith lets
                // combineLatest emit before any card is shown.
                val cardShownEvents = storage.getChangesObservable()
                    .filter { it.first.startsWith("card shown for") }
                    .map { }
                    .startWith(Unit)

                coursesProvider.availableCourses.forEach { courseInfo ->
                    val courseType = courseInfo as CourseType
                    // combineLatest emits nothing for a course until every source has emitted at
                    // least once.
                    Observable.combineLatest(
                        getDateObservable(courseType, minutesObservable),
                        eventsInteractorImpl.observeCourseEvents(courseType),
                        exerciseInteractor.observeEvents(courseType),
                        purchaseManager.observePurchases(),
                        updates,
                        cardShownEvents,
                        Function6<Pair<LocalDate, Int>, SortedSet<out ClassEvent>, SortedSet<out Event>, Set<String>, Unit, Unit, CourseProgressImpl> { (date, hours), classEvents, exerciseEvents, purchases, _, _ ->
                            val isPurchased = courseType.courseSell?.isPurchased(purchaseManager) ?: true
                            CourseProgressImpl(
                                courseType,
                                storage,
                                classEvents,
                                exerciseEvents,
                                date,
                                hours,
                                isPurchased
                            )
                        }
                    ).subscribe {
                        // This mutates the map already held by the subject and re-emits that same
                        // instance, so every subscriber sees one shared map. The initial snapshot
                        // from the zip above is pushed before these subscriptions start, so the
                        // value is normally present here.
                        val m: MutableMap<CourseInfo, CourseProgress> = subject.value ?: mutableMapOf()
                        m[courseType] = it
                        subject.onNext(m)
                    }
                }
            })
    }

    private fun getDateObservable(
        courseType: CourseType,
        minutesObservable: Observable<LocalDateTime>
    ): Observable<Pair<LocalDate, Int>> = minutesObservable
        .map { courseType.getEventDate(it) to it.hour }
        .distinctUntilChanged()
        .doOnNext { (date, hours) ->
            if (!courseType.courseRules.lessonCanBeMissed) return@doOnNext
            markMissedDays(courseType, date, hours)
        }

    private fun markMissedDays(
        courseType: CourseType,
        date: LocalDate,
        hours: Int
    ) {
        Single.zip(
            eventsInteractorImpl.observeCourseEvents(courseType).first(sortedSetOf()),
            exerciseInteractor.observeEvents(courseType).first(sortedSetOf()),
            BiFunction<SortedSet<out ClassEvent>, SortedSet<out Event>, CourseProgressImpl> { classEvents, exerciseEvents ->
                CourseProgressImpl(
                    courseType,
                    storage,
                    classEvents,
                    exerciseEvents,
                    date,
                    hours,
                    courseType.courseSell?.isPurchased(purchaseManager) ?: true
                )
            }
        ).subscribeOn(schedulers.io)
            .subscribe(Consumer {
                // Only started, unfinished courses are checked.
                if (!it.started || it.finished) return@Consumer
                // Marking starts from the course's first lesson, and a course with no lessons is
                // skipped.
                var lastLessonInfo: LessonInfo = courseType.lessons.firstOrNull() ?: return@Consumer
                val groupedLessonEvents = it.classEvents
                    .filterIsInstance<LessonEvent>()
                    .groupBy { it.eventType }
                // This takes the first FINISHED event in the set's own sort order. A course where
                // no lesson was ever finished gets no missed days.
                val lastFinishedEvent: LessonEvent =
                    groupedLessonEvents[LessonEventType.FINISHED]?.firstOrNull() ?: return@Consumer

                // The flag makes these first-meditation properties get set only once.
                if (!Analytics.firstLessonInfoSetuped && courseType == CourseType.MEDITATION) {
                    Analytics.setProperties(
                        "first meditation lesson date" to lastFinishedEvent.realDate.toString(),
                        "first meditation lesson time" to lastFinishedEvent.realTime.toString()
                    )
                    Analytics.firstLaunchDateTime?.also { firstLaunch ->
                        Analytics.setProperties(
                            "hours before first meditation lesson" to
                                ChronoUnit.HOURS.between(LocalDateTime.parse(firstLaunch), lastFinishedEvent.realDateTime)
                        )
                    }
                    Analytics.firstLessonInfoSetuped = true
                }

                val eventsByDate =
                    it.classEvents
                        .groupBy { it.eventDate }
                var currentDate = lastFinishedEvent.eventDate
                val missedDates = mutableListOf<LocalDate>()
                // Days from the last finished event's date up to, but not including, today's event
                // date are walked. A day with events moves lastLessonInfo to the highest finished
                // lesson number that day. A day with no events is missed. For example, a last
                // finish on the 1st and today the 4th checks the 1st, 2nd and 3rd; if the 2nd and
                // 3rd are empty, two dates are missed.
                while (currentDate < date) {
                    val events = currentDate.let(eventsByDate::get)
                    if (events?.isEmpty() == false) {
                        events
                            .filterIsInstance<LessonEvent>()
                            .filter { it.eventType == LessonEventType.FINISHED }
                            .maxByOrNull { it.lessonInfo.number }
                            ?.lessonInfo
                            ?.let { lastLessonInfo = it }
                    } else {
                        missedDates += currentDate
                    }
                    currentDate = currentDate.plusDays(1)
                }
                // days count as missed lessons unless the next lesson is locked behind a purchase
                if (missedDates.isNotEmpty()) {
                    // A null next lesson counts as available, so those days are recorded as
                    // MISSED.
                    val isAvaliableLesson = it.nextLesson?.availability != NextLessonAvailability.NOT_PURCHASED
                    if (isAvaliableLesson) {
                        Analytics.track(
                            AppEvents.LESSON_MISSED
                            , "Days count" to missedDates.size
                            , "Missed before count" to groupedLessonEvents[LessonEventType.MISSED].orEmpty().size
                            , "Skipped before count" to groupedLessonEvents[LessonEventType.SKIPED].orEmpty().size
                            , "Course name" to courseType.stringId
                            , "Lesson number" to lastLessonInfo.number + 1
                        )
                    }
                    addMissedLessons(courseType, lastLessonInfo, missedDates, isAvaliableLesson)
                }
            })
    }

    private fun addMissedLessons(
        courseInfo: CourseInfo,
        lastLessonInfo: LessonInfo,
        lessonInfosAndDates: List<LocalDate>,
        isAvaliableLesson: Boolean
    ) {
        Observable.fromCallable {
            // Every missed date records the same lastLessonInfo, the lesson reached before the
            // gap.
            eventsInteractorImpl.addClassEvents(lessonInfosAndDates.map {
                // Missed events get a fixed time of midnight plus the course's extra hours; with 3
                // extra hours that is 03:00.
                val realTime = LocalTime.MIDNIGHT.plusHours(courseInfo.additionalHoursToDay.toLong())
                LessonEventImpl(
                    null,
                    it,
                    realTime,
                    it,
                    courseInfo as CourseType,
                    CourseLesson(courseInfo, lastLessonInfo),
                    when {
                        isAvaliableLesson -> LessonEventType.MISSED
                        else -> LessonEventType.MISSED_FOR_UNAVAILABILITY
                    },
                    0L
                )
            })
        }.subscribeOn(schedulers.io)
            .subscribe { }
    }

    override fun observeCourses(): Observable<out Map<CourseInfo, CourseProgress>> = subject

    /**
     * firstOrError waits for the first snapshot that contains the course.
     */
    override fun getCourseProgress(courseType: CourseInfo): Single<CourseProgress> =
        observeCourseProgress(courseType).firstOrError()

    override fun observeCourseProgress(courseInfo: CourseInfo): Observable<CourseProgress> {
        // This emits on every snapshot, including ones where only another course changed, and only
        // when the map contains this course.
        return subject.flatMap { Observable.fromIterable(it.entries) }
            .filter { it.key == courseInfo }
            .map { it.value }
    }

    override fun finishLesson(
            courseType: CourseInfo,
            lessonInfo: LessonInfo,
            repeated: Boolean,
            startMillis: Long,
            eventParams: Map<String, Serializable>
    ) {
        // blockingAwait makes the caller wait on the io scheduler until the event is stored.
        Completable.fromCallable {
            val time = LocalDateTime.now()
            val date = time.toLocalDate()
            val realTime = time.toLocalTime()
            val eventsDate = courseType.getEventDate(time)
            val event: ClassEvent = when (lessonInfo) {
                is ExerciseMeditationLesson -> PracticeEventImpl(
                    date,
                    realTime,
                    eventsDate,
                    courseType as CourseType,
                    lessonInfo.practiceInfo,
                    startMillis
                )
                is AdditionalMorningLesson -> PracticeEventImpl(
                    date,
                    realTime,
                    eventsDate,
                    courseType as CourseType,
                    lessonInfo.practiceInfo,
                    startMillis
                )
                else -> LessonEventImpl(
                    null,
                    date,
                    realTime,
                    eventsDate,
                    courseType as CourseType,
                    CourseLesson(courseType, lessonInfo),
                    if (repeated) LessonEventType.REPEATED else LessonEventType.FINISHED,
                    startMillis
                )
            }
            // Tracking and saving happen only for an event not yet stored, so a repeated call does
            // not add a duplicate.
            if (!eventsInteractorImpl.wasEventSaved(event)) {
                Analytics.track(AppEvents.LESSON_FINISH, eventParams)
                eventsInteractorImpl.addClassEvent(event)
            }
            // A first-time finish clears any skip event recorded on today's real date for this
            // course.
            if (!repeated) eventsInteractorImpl.removeSkipEventWithDate(date, courseType)
        }.subscribeOn(schedulers.io).blockingAwait()
    }

    override fun skipLesson(courseType: CourseInfo, lessonInfo: LessonInfo) {
        // This is fire and forget, and the skip uses the current time for its real and event
        // dates.
        Observable.fromCallable {
            val time = LocalDateTime.now()
            eventsInteractorImpl.addClassEvent(
                LessonEventImpl(
                    null,
                    time.toLocalDate(),
                    time.toLocalTime(),
                    courseType.getEventDate(time),
                    courseType as CourseType,
                    CourseLesson(courseType, lessonInfo),
                    LessonEventType.SKIPED,
                    0L
                )
            )
        }.subscribeOn(schedulers.io).subscribe { }
    }

    override fun updateCourses() {
        // Every course's progress is rebuilt, even without new events.
        updates.onNext(Unit)
    }
}
