/*
 * Homework base type that markSimpleHomeworkDone accepts; it passes title and analytics name
 * upward.
 */
package mksm.youcan.logic.homework

abstract class SimpleHomework(title: Int, analyticsName: String) : Homework(title, analyticsName)
