/*
 * A feature card with an optional remaining-minutes value, card and page display values, and a
 * list of SaleItem offers.
 */
package mksm.youcan.logic.interfaces.course

data class SellCardInfo(
    val remainingMinutes: Int?,

    val cardTitle: Int,
    val cardBackground: Int,
    val pageEmoji: Int,
    val pageTitle: Int,
    val pageDesc: Int,
    val pageBackground: Int,
    val items: List<SaleItem>,
) : FeatureCard
