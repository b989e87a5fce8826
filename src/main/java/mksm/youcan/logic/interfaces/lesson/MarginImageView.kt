/*
 * Wraps the image id in ResourceImage and passes 24 as ImageBlock's second argument.
 */
package mksm.youcan.logic.interfaces.lesson

class MarginImageView(image: Int)
    : ImageBlock(ResourceImage(image), 24)
