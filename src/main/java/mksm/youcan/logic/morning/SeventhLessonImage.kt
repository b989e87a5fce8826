/*
 * Lambda that returns the seventh lesson's image from downloadableImage with suffix "_7" each time
 * it is called.
 */
package mksm.youcan.logic.morning

internal val SeventhLessonImage = { downloadableImage("_7") }
