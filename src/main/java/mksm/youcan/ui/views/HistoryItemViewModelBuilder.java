/*
 * Declares the chainable setters for a HistoryItemView row model, each returning the builder so
 * that calls can be strung together. Besides the id overloads and four listener setters typed to
 * HistoryItemViewModel_ and HistoryItemView, it carries values for title, date and
 * heartsHalfsCount.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HistoryItemViewModelBuilder {
  HistoryItemViewModelBuilder id(long id);

  HistoryItemViewModelBuilder id(long id1, long id2);

  HistoryItemViewModelBuilder id(CharSequence key);

  HistoryItemViewModelBuilder id(CharSequence key1, long id2);

  HistoryItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

  HistoryItemViewModelBuilder id(Number... ids);

  HistoryItemViewModelBuilder onBind(
      OnModelBoundListener<HistoryItemViewModel_, HistoryItemView> listener);

  HistoryItemViewModelBuilder onUnbind(
      OnModelUnboundListener<HistoryItemViewModel_, HistoryItemView> listener);

  HistoryItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryItemViewModel_, HistoryItemView> listener);

  HistoryItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryItemViewModel_, HistoryItemView> listener);

  /**
   * title and date each come in four forms: an int, an int with format arguments, a CharSequence,
   * or an int with a quantity and format arguments.
   */
  HistoryItemViewModelBuilder title(int title);

  HistoryItemViewModelBuilder title(int title, Object... formatArgs);

  HistoryItemViewModelBuilder title(CharSequence title);

  HistoryItemViewModelBuilder titleQuantityRes(int title, int quantity,
      Object... formatArgs);

  HistoryItemViewModelBuilder date(int date);

  HistoryItemViewModelBuilder date(int date, Object... formatArgs);

  HistoryItemViewModelBuilder date(CharSequence date);

  HistoryItemViewModelBuilder dateQuantityRes(int date, int quantity,
      Object... formatArgs);

  /**
   * This takes a boxed Integer, unlike the int forms of title and date.
   */
  HistoryItemViewModelBuilder heartsHalfsCount(Integer heartsHalfsCount);

  /**
   * The span size callback is passed through unchanged, and the builder is returned for chaining.
   */
  HistoryItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
