/*
 * Passes any image source to ImageBlock with zero as the second argument.
 */
package mksm.youcan.logic.interfaces.lesson

class LessonImageBlock(imageSource: ImageSource) : ImageBlock(imageSource, 0)
