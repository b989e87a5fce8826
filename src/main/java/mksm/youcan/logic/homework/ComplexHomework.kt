/*
 * Base for homework made of parts plus optional text, both open so subclasses can redeclare them
 * as constructor properties.
 */
package mksm.youcan.logic.homework

abstract class ComplexHomework(
    homeworkParts: List<HomeworkPart>,
    title: Int,
    text: Int?,
    analyticsName: String
) : Homework(title, analyticsName) {

    open val text: Int? = text

    open val homeworkParts: List<HomeworkPart> = homeworkParts
}
