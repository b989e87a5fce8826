package mksm.youcan.logic.interfaces.course

/**
 * What a card feature gives to draw.
 */
interface FeatureCard
