/*
 * Converter whose provider is the LessonEventType companion, so ids map to entries.
 */
package mksm.youcan.logic.interfaces

class LessonEventTypeConventer : HasIdConverter<LessonEventType>(LessonEventType)
