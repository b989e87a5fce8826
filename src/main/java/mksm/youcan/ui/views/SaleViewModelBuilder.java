/*
 * Declares the chainable setters for a sale list item whose model is SaleViewModel_ and whose view
 * is SaleView. Each call returns the builder so that id, span size, strings and listeners can be
 * set in one expression. The text and price setters are marked required and old price is not;
 * SaleViewModel_ checks the required ones when the model is added to a controller.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SaleViewModelBuilder {
    SaleViewModelBuilder id(CharSequence key);

    /**
     * Joins the first key with any further keys into one id, so the same set of keys in the same
     * order gives the same id.
     */
    SaleViewModelBuilder id(CharSequence key, CharSequence... keys);

    SaleViewModelBuilder id(CharSequence key, long identifier);

    SaleViewModelBuilder id(long id1, long id2);

    SaleViewModelBuilder id(Number... ids);

    SaleViewModelBuilder id(long id);

    SaleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback builderCallback);

    /**
     * Required
     */
    SaleViewModelBuilder text(int textRes);

    /**
     * Required
     */
    SaleViewModelBuilder text(int textRes, Object... formatArgs);

    /**
     * Required
     */
    SaleViewModelBuilder text(CharSequence text);

    /**
     * Required
     */
    SaleViewModelBuilder textQuantityRes(int textRes,
            int quantity, Object... formatArgs);

    /**
     * Old price has no Required marker, so a model can be added without it.
     */
    SaleViewModelBuilder oldPrice(int oldPriceRes);

    SaleViewModelBuilder oldPrice(int oldPriceRes,
            Object... formatArgs);

    SaleViewModelBuilder oldPrice(CharSequence oldPrice);

    SaleViewModelBuilder oldPriceQuantityRes(int oldPriceRes,
            int quantity, Object... formatArgs);

    /**
     * Required
     */
    SaleViewModelBuilder price(int priceRes);

    /**
     * Required
     */
    SaleViewModelBuilder price(int priceRes, Object... formatArgs);

    /**
     * Required
     */
    SaleViewModelBuilder price(CharSequence price);

    /**
     * Required
     */
    SaleViewModelBuilder priceQuantityRes(int priceRes,
            int quantity, Object... formatArgs);

    /**
     * Listeners take the concrete model and view types, so a callback can read the model's getters
     * without casting.
     */
    SaleViewModelBuilder onBind(
            OnModelBoundListener<SaleViewModel_, SaleView> onModelBoundListener);

    SaleViewModelBuilder onUnbind(
            OnModelUnboundListener<SaleViewModel_, SaleView> onModelUnboundListener);

    SaleViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SaleViewModel_, SaleView> onModelVisibilityStateChangedListener);

    SaleViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SaleViewModel_, SaleView> onModelVisibilityChangedListener);
}
