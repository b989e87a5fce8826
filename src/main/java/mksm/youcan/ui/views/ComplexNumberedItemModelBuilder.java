/*
 * Declares chainable setters for a numbered list item model: every method returns the builder, so
 * ids, lifecycle listeners, span size, an image, a number and text can be set in a single
 * expression. Text can come as a literal, a string resource with optional format arguments, or a
 * plural resource chosen by quantity.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import mksm.youcan.logic.interfaces.lesson.ImageSource;

public interface ComplexNumberedItemModelBuilder {
  /**
   * The id overloads let the item be keyed by one or two longs, a string key, a key with a number,
   * several keys or a mix of numbers.
   */
  ComplexNumberedItemModelBuilder id(long id);

  ComplexNumberedItemModelBuilder id(long id1, long id2);

  ComplexNumberedItemModelBuilder id(CharSequence key);

  ComplexNumberedItemModelBuilder id(CharSequence key, long id);

  ComplexNumberedItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ComplexNumberedItemModelBuilder id(Number... ids);

  ComplexNumberedItemModelBuilder onBind(
      OnModelBoundListener<ComplexNumberedItemModel_, ComplexNumberedItem> listener);

  ComplexNumberedItemModelBuilder onUnbind(
      OnModelUnboundListener<ComplexNumberedItemModel_, ComplexNumberedItem> listener);

  ComplexNumberedItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComplexNumberedItemModel_, ComplexNumberedItem> listener);

  ComplexNumberedItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComplexNumberedItemModel_, ComplexNumberedItem> listener);

  ComplexNumberedItemModelBuilder image(ImageSource image);

  ComplexNumberedItemModelBuilder number(int number);

  ComplexNumberedItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ComplexNumberedItemModelBuilder text(int stringRes);

  ComplexNumberedItemModelBuilder text(int stringRes, Object... formatArgs);

  ComplexNumberedItemModelBuilder text(CharSequence text);

  /**
   * Takes a plural resource and a quantity that selects its form, then applies the format
   * arguments.
   */
  ComplexNumberedItemModelBuilder textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);
}
