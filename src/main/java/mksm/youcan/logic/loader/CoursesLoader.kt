/*
 * Tracks which courses still have files to fetch, and downloads the missing ones. When
 * loadingResults fires or the interactor emits a new course map, init rebuilds a course-to-Boolean
 * map through needsLoading and pushes it into loadingsSubject, which observeCourseNeedsLoading
 * reads for each course. loadFiles(courseInfo) builds one Completable per missing file through
 * getFileLoadings and downloadFile, then runs them on the io scheduler. When they finish it fires
 * loadingResults, so the map is rebuilt.
 */
package mksm.youcan.logic.loader

import android.content.Context
import android.os.SystemClock
import android.preference.PreferenceManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.CoursesInteractor
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseProgress
import mksm.youcan.logic.interfaces.lesson.DownloadableResource
import mksm.youcan.logic.interfaces.lesson.ImageQuotePage
import mksm.youcan.logic.interfaces.lesson.ImageSource
import mksm.youcan.logic.interfaces.lesson.ProcedureLessonStep
import mksm.youcan.logic.interfaces.lesson.TextLessonStep

class CoursesLoader(private val context: Context, coursesInteractor: CoursesInteractor) {

    /**
     * Holds the latest per-course map; as a BehaviorSubject it replays that map to each new
     * subscriber.
     */
    private val loadingsSubject: BehaviorSubject<Map<CourseInfo, Boolean>> = BehaviorSubject.create()
    /**
     * Starts with Unit so combineLatest in init can emit as soon as the interactor sends its first
     * course map.
     */
    private val loadingResults: Subject<Unit> = BehaviorSubject.createDefault(Unit)

    val loadingsObservable: Observable<Unit> = loadingResults

    init {
        // The Unit from loadingResults only acts as a trigger; the combiner keeps just the course
        // map.
        Observable.combineLatest(
            loadingResults,
            coursesInteractor.observeCourses(),
            BiFunction { _: Unit, x ->
                x
            }
        )
            .subscribe { map ->
                loadingsSubject.onNext(
                    map.entries
                        .map { it.key to needsLoading(it.key, it.value) }
                        .toMap()
                )
            }
    }

    /**
     * Streams the remote file into cacheFile, copies that into file + ".part", then renames the
     * part file onto file, so file appears only once fully written. For example, "a.png" is first
     * written as "a.png.part" and then renamed.
     */
    private fun download(directory: String, cacheFile: String, file: String, link: String) {
        URL(link).openStream().use { fio ->
            val dir = File(directory)
            if (!dir.exists())
                dir.mkdirs()
            val cache = File(cacheFile)
            // Clears any cache left from an earlier attempt before writing.
            cache.delete()
            FileOutputStream(cache).use {
                fio.copyTo(it)
            }
            val partial = File(file + ".part")
            FileOutputStream(partial).use { output ->
                FileInputStream(cache).use { it.copyTo(output) }
            }
            // renameTo signals failure by returning false, so this turns it into an IOException
            // that fails the Completable.
            if (!partial.renameTo(File(file)))
                throw IOException("Could not move $partial to $file")
            cache.delete()
        }
    }

    /**
     * The URL is the "course_files_url" preference (or the default), plus the course folder name,
     * a slash and remotePath. The work runs only on subscribe.
     */
    private fun downloadFile(downloadableResource: DownloadableResource, courseInfo: CourseInfo, context: Context) =
        Completable.fromAction {
            download(
                downloadableResource.directoryPath(context), downloadableResource.cachePath(context),
                downloadableResource.filePath(context),
                PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("course_files_url", "https://files.example/youcan/") + courseInfo.filesFolderName + "/" + downloadableResource.remotePath
            )
        }

    /**
     * Gathers every resource the course's lessons refer to and keeps one per remotePath;
     * associateBy keeps the last one seen. It returns a download only for resources whose local
     * file is absent or empty.
     */
    private fun getFileLoadings(courseInfo: CourseInfo): Collection<Completable> {
        return courseInfo.lessons
            .flatMap { it.lessonSteps + it.prelessonPage + it.image }
            .flatMap {
                when (it) {
                    is TextLessonStep -> it.blocks.flatMap { it.downloadableParts } + it.header
                    is ProcedureLessonStep -> listOf(it.procedure, it.background)
                    is ImageQuotePage -> listOf(it.bg)
                    is ImageSource -> listOf(it)
                    else -> listOf()
                }
            }
            .filterIsInstance<DownloadableResource>()
            .associateBy { it.remotePath }
            .values
            .filter {
                val file = File(it.filePath(context))
                // A zero-length file counts as missing and is fetched again.
                return@filter !file.exists() || file.length() == 0L
            }
            .map { downloadFile(it, courseInfo, context) }
    }

    private fun loadFiles(loadings: Collection<Completable>, courseInfo: CourseInfo): Completable {
        val start = SystemClock.elapsedRealtime()
        // mergeDelayError lets every download end before reporting errors. retry(2) then
        // resubscribes the whole merge up to twice more, so every download in the list runs again.
        return Completable.mergeDelayError(loadings)
            .subscribeOn(Schedulers.io())
            .retry(2)
            .doOnSubscribe {
                Analytics.track(AppEvents.FILES_LOADING_STARTED, "Course name" to courseInfo.stringId)
            }
            .doOnComplete {
                Analytics.track(
                    AppEvents.FILES_LOADING_SUCCESS,
                    "Course name" to courseInfo.stringId,
                    "seconds" to TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - start)
                )
            }
            .doFinally {
                // Recheck which courses still need loading, whatever the outcome
                loadingResults.onNext(Unit)
            }
            .doOnError {
                // start is taken when this method is called, so these seconds include any retries;
                // doOnError sees only the error left after retrying.
                Analytics.track(
                    AppEvents.FILES_LOADING_FAILED,
                    "Course name" to courseInfo.stringId,
                    "seconds" to TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - start)
                )
            }
    }

    fun loadFiles(courseInfo: CourseInfo): Completable {
        // defer makes the list of missing files be worked out on each subscribe rather than when
        // loadFiles is called.
        return Completable.defer {
            val loadings = getFileLoadings(courseInfo)
            if (loadings.isNotEmpty())
                loadFiles(loadings, courseInfo)
            else
                Completable.complete()
        }
    }

    fun needsLoading(courseInfo: CourseInfo, courseProgress: CourseProgress): Boolean {
        // A next lesson flagged needsLoading == false gives false at once; a null lesson or null
        // flag falls through to the file check.
        if (courseProgress.nextLesson?.lessonInfo?.needsLoading == false)
            return false
        return getFileLoadings(courseInfo).isNotEmpty()
    }

    fun observeCourseNeedsLoading(courseInfo: CourseInfo): Observable<Boolean> {
        // The !! throws if the course is not a key in the latest map; distinctUntilChanged passes
        // on only changes.
        return loadingsSubject.map { it[courseInfo]!! }.distinctUntilChanged()
    }

    fun recheckFiles() {
        loadingResults.onNext(Unit)
    }
}
