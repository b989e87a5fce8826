package mksm.youcan.logic

import mksm.youcan.logic.interfaces.HasIdConverter

/**
 * Room type converter storing a CourseType as its id.
 */
class CourseTypeConverter : HasIdConverter<CourseType>(CourseType)
