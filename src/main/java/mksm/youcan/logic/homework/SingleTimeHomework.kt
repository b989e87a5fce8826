/*
 * Marker type whose done key in HomeworkRepository leaves out the date.
 */
package mksm.youcan.logic.homework

interface SingleTimeHomework
