package mksm.youcan.logic

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers as RxSchedulers

/**
 * The schedulers the interactors run their work on.
 */
class Schedulers {
    val io: Scheduler = RxSchedulers.io()
}
