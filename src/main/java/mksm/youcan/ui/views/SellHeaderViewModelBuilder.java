/*
 * Declares the chainable setters for a SellHeaderView Epoxy model, each returning the builder so
 * calls can be chained. They cover several ways to form the model id and three text fields: title,
 * priceTitle and priceDesc. Each text field can be set from a string resource, a formatted
 * resource, plain text or a quantity resource. The rest cover a background value, span sizing and
 * four lifecycle listeners.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for creating a {@link com.airbnb.epoxy.EpoxyModel} from {@link mksm.youcan.ui.views.SellHeaderView}.
 */
public interface SellHeaderViewModelBuilder {
  /**
   * Each id overload forms the model id from a different kind of key: strings, longs, or a string
   * followed by further parts.
   */
  SellHeaderViewModelBuilder id(CharSequence key, CharSequence... keyN);

  SellHeaderViewModelBuilder id(CharSequence key);

  SellHeaderViewModelBuilder id(CharSequence key, long id);

  SellHeaderViewModelBuilder id(long id);

  SellHeaderViewModelBuilder id(long key1, long key2);

  SellHeaderViewModelBuilder id(Number... ids);

  SellHeaderViewModelBuilder title(int title);

  SellHeaderViewModelBuilder title(int title, Object... formatArgs);

  SellHeaderViewModelBuilder title(CharSequence title);

  /**
   * Takes a resource, a quantity used to choose that resource's form, and then the format
   * arguments.
   */
  SellHeaderViewModelBuilder titleQuantityRes(int title, int quantity, Object... formatArgs);

  SellHeaderViewModelBuilder priceTitle(int priceTitle);

  SellHeaderViewModelBuilder priceTitle(int priceTitle, Object... formatArgs);

  SellHeaderViewModelBuilder priceTitle(CharSequence priceTitle);

  SellHeaderViewModelBuilder priceTitleQuantityRes(int priceTitle, int quantity, Object... formatArgs);

  SellHeaderViewModelBuilder priceDesc(int priceDesc);

  SellHeaderViewModelBuilder priceDesc(int priceDesc, Object... formatArgs);

  SellHeaderViewModelBuilder priceDesc(CharSequence priceDesc);

  SellHeaderViewModelBuilder priceDescQuantityRes(int priceDesc, int quantity, Object... formatArgs);

  /**
   * Unlike the text fields, background has a single int overload and no text or formatted
   * variants.
   */
  SellHeaderViewModelBuilder background(int background);

  SellHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SellHeaderViewModelBuilder onBind(OnModelBoundListener<SellHeaderViewModel_, SellHeaderView> listener);

  SellHeaderViewModelBuilder onUnbind(OnModelUnboundListener<SellHeaderViewModel_, SellHeaderView> listener);

  SellHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SellHeaderViewModel_, SellHeaderView> listener);

  SellHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SellHeaderViewModel_, SellHeaderView> listener);
}
