/*
 * Extension that wraps any receiver, null included, in an Optional.
 */
@file:JvmName("OptionalKt")

package mksm.youcan.logic

fun <T> T.optional() = Optional(this)
