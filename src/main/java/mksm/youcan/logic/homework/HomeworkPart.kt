/*
 * Base for homework that can be listed as a part inside ComplexHomework.
 */
package mksm.youcan.logic.homework

abstract class HomeworkPart(title: Int, analyticsName: String) : Homework(
    title,
    analyticsName
)
