/*
 * Declares the chainable setters used to configure a LabelInfoBlockView model in an Epoxy
 * controller. Every method returns the builder so calls can be chained. It covers identity through
 * the id overloads, bind, unbind and visibility listeners, and span size. View properties include
 * sizes and typeface as pairs, the label info, colors, and a title given as literal text, a string
 * resource, a formatted resource or a plural resource.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;

import mksm.youcan.logic.interfaces.lesson.LabelInfo;
import mksm.youcan.ui.util.Typeface;

public interface LabelInfoBlockViewModelBuilder {
  LabelInfoBlockViewModelBuilder id(long id);

  LabelInfoBlockViewModelBuilder id(long id1, long id2);

  LabelInfoBlockViewModelBuilder id(CharSequence id);

  LabelInfoBlockViewModelBuilder id(CharSequence id, long id2);

  LabelInfoBlockViewModelBuilder id(CharSequence id, CharSequence... others);

  LabelInfoBlockViewModelBuilder id(Number... ids);

  LabelInfoBlockViewModelBuilder onBind(
      OnModelBoundListener<LabelInfoBlockViewModel_, LabelInfoBlockView> listener);

  LabelInfoBlockViewModelBuilder onUnbind(
      OnModelUnboundListener<LabelInfoBlockViewModel_, LabelInfoBlockView> listener);

  LabelInfoBlockViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelInfoBlockViewModel_, LabelInfoBlockView> listener);

  LabelInfoBlockViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelInfoBlockViewModel_, LabelInfoBlockView> listener);

  LabelInfoBlockViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  LabelInfoBlockViewModelBuilder sizes(Pair<Integer, Integer> sizes);

  LabelInfoBlockViewModelBuilder typeface(Pair<? extends Typeface, Integer> typeface);

  /**
   * Label info to show in this view.
   */
  LabelInfoBlockViewModelBuilder labelInfo(LabelInfo labelInfo);

  /**
   * Label background color.
   */
  LabelInfoBlockViewModelBuilder backgroundColor(int backgroundColor);

  /**
   * Boxed, unlike backgroundColor, so null can be passed.
   */
  LabelInfoBlockViewModelBuilder textColor(Integer textColor);

  LabelInfoBlockViewModelBuilder title(int titleRes);

  LabelInfoBlockViewModelBuilder title(int titleRes, Object... formatArgs);

  LabelInfoBlockViewModelBuilder title(CharSequence title);

  /**
   * quantity selects the plural form of titleRes before formatArgs are applied.
   */
  LabelInfoBlockViewModelBuilder titleQuantityRes(int titleRes, int quantity, Object... formatArgs);
}
