/*
 * Declares the chained setter surface of a sale-item model: ids, five text attributes, a click
 * callback, lifecycle and visibility listeners, and a span override. Every method returns the
 * builder, so a whole item can be set up in one expression.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SaleItemViewModelBuilder {

  SaleItemViewModelBuilder id(long id);

  SaleItemViewModelBuilder id(long id1, long id2);

  SaleItemViewModelBuilder id(CharSequence key);

  SaleItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SaleItemViewModelBuilder id(Number... ids);

  SaleItemViewModelBuilder id(CharSequence key, long id);

  /**
   * title, header, desc, fullPrice and price each take the same four forms: a string resource, a
   * formatted resource, literal text, or a plural chosen by realCount with format arguments.
   */
  SaleItemViewModelBuilder title(int defaultRes);

  SaleItemViewModelBuilder title(int defaultRes, Object... formatArgs);

  SaleItemViewModelBuilder title(CharSequence title);

  /**
   * realCount picks the plural form of quantityRes; formatArgs fill its placeholders, for example
   * a count of 2 with argument 2.
   */
  SaleItemViewModelBuilder titleQuantityRes(int quantityRes, int realCount, Object... formatArgs);

  SaleItemViewModelBuilder header(int defaultRes);

  SaleItemViewModelBuilder header(int defaultRes, Object... formatArgs);

  SaleItemViewModelBuilder header(CharSequence header);

  SaleItemViewModelBuilder headerQuantityRes(int quantityRes, int realCount, Object... formatArgs);

  SaleItemViewModelBuilder desc(int defaultRes);

  SaleItemViewModelBuilder desc(int defaultRes, Object... formatArgs);

  SaleItemViewModelBuilder desc(CharSequence desc);

  SaleItemViewModelBuilder descQuantityRes(int quantityRes, int realCount, Object... formatArgs);

  SaleItemViewModelBuilder fullPrice(int defaultRes);

  SaleItemViewModelBuilder fullPrice(int defaultRes, Object... formatArgs);

  SaleItemViewModelBuilder fullPrice(CharSequence fullPrice);

  SaleItemViewModelBuilder fullPriceQuantityRes(int quantityRes, int realCount, Object... formatArgs);

  SaleItemViewModelBuilder price(int defaultRes);

  SaleItemViewModelBuilder price(int defaultRes, Object... formatArgs);

  SaleItemViewModelBuilder price(CharSequence price);

  SaleItemViewModelBuilder priceQuantityRes(int quantityRes, int realCount, Object... formatArgs);

  /**
   * Takes a Kotlin function with no arguments and no useful result, to be called when the item is
   * clicked.
   */
  SaleItemViewModelBuilder onClickListener(Function0<Unit> onClickListener);

  /**
   * The lifecycle and visibility listeners receive the concrete SaleItemViewModel_ and
   * SaleItemView, so callbacks need no casts.
   */
  SaleItemViewModelBuilder onBind(OnModelBoundListener<SaleItemViewModel_, SaleItemView> onModelBoundListener);

  SaleItemViewModelBuilder onUnbind(OnModelUnboundListener<SaleItemViewModel_, SaleItemView> onModelUnboundListener);

  SaleItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SaleItemViewModel_, SaleItemView> onModelVisibilityStateChangedListener);

  SaleItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SaleItemViewModel_, SaleItemView> onModelVisibilityChangedListener);

  /**
   * Lets the caller decide how many grid spans the item takes instead of the model's default.
   */
  SaleItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
