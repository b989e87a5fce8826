/*
 * Room type converter for MeditationRate columns, built on HasIdConverter with MeditationRate
 * passed in.
 */
package mksm.youcan.logic.meditation

import mksm.youcan.logic.interfaces.HasIdConverter

class FeedbackTypeConventer: HasIdConverter<MeditationRate>(MeditationRate)
