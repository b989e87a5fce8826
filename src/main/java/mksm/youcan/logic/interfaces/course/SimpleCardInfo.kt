/*
 * A feature card with text title and description, a main button and an optional skip button.
 */
package mksm.youcan.logic.interfaces.course

import mksm.youcan.ui.util.ButtonInfo

data class SimpleCardInfo(
    val title: String,
    val desc: String,
    val mainButtonInfo: ButtonInfo,
    val skipButtonInfo: ButtonInfo? = null
) : FeatureCard
