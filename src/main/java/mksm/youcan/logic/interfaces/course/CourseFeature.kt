package mksm.youcan.logic.interfaces.course

import android.os.Parcelable

/**
 * Something a course or a finished lesson makes available; [whenShow] says for how long.
 */
abstract class CourseFeature(val whenShow: FeatureDuration = FeatureDuration.ALWAYS) : Parcelable
