/*
 * A feature card holding a title value and the SKU it sells.
 */
package mksm.youcan.logic.interfaces.course

data class SellButton(
    val title: Int,
    val sku: String
) : FeatureCard
