/*
 * Lambda that returns the second lesson's image from downloadableImage with suffix "_2" each time
 * it is called.
 */
package mksm.youcan.logic.morning

internal val SecondLessonImage = { downloadableImage("_2") }
