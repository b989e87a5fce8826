/*
 * Wraps MeditationFeedbackDao in RxJava types for creating, listing and updating feedbacks.
 * Creating and updating run inside Single.fromCallable, so the DAO is called only when the Single
 * is subscribed.
 */
package mksm.youcan.logic.meditation

import io.reactivex.Observable
import io.reactivex.Single

import mksm.youcan.logic.database.MeditationFeedbackDao

import org.threeten.bp.LocalDateTime

class MeditationFeedbackInteractor(private val meditationFeedbackDao: MeditationFeedbackDao) {

    fun addFeedback(): Single<MeditationFeedback> {
        // The timestamp is taken when addFeedback is called, not when the Single is subscribed.
        val impl = MeditationFeedbackImpl(dateTime = LocalDateTime.now(),
                feedbackInfo = MeditationFeedbackInfoImpl())
        return Single.fromCallable {
            // The DAO returns the generated row id, which is copied into the result, while impl
            // itself keeps a null id.
            impl.copy(id = meditationFeedbackDao.addFeedback(impl))
        }
    }

    /**
     * Sorted by dateTime through MeditationFeedback.compareTo, oldest first, on every emission.
     */
    fun observeFeedbacks(): Observable<List<MeditationFeedback>> =
            meditationFeedbackDao.getFeedbacks().map { list -> list.sorted() }

    fun updateFeedback(meditationFeedback: MeditationFeedback): Single<MeditationFeedback> =
            if (meditationFeedback is MeditationFeedbackImpl) {
                Single.fromCallable {
                    meditationFeedbackDao.updateFeedback(meditationFeedback)
                    meditationFeedback
                }
            } else {
                IllegalStateException("Wrong feedback type ${meditationFeedback::class.java.name}")
                Single.just(meditationFeedback)
            }
}
