/*
 * Chainable setter contract for configuring a TextViewWithBackground list model: ids, lifecycle
 * and visibility listeners, typeface, text, sizes, background color, paddings, radius, text color
 * and span size. Every method returns the builder so calls can be chained.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;

import mksm.youcan.ui.util.Typeface;

public interface TextViewWithBackgroundModelBuilder {
  TextViewWithBackgroundModelBuilder id(long id);

  TextViewWithBackgroundModelBuilder id(long id1, long id2);

  TextViewWithBackgroundModelBuilder id(CharSequence key);

  TextViewWithBackgroundModelBuilder id(CharSequence key1, long id1);

  TextViewWithBackgroundModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TextViewWithBackgroundModelBuilder id(Number... ids);

  /**
   * The four listener types are parameterized by TextViewWithBackgroundModel_ and its view.
   */
  TextViewWithBackgroundModelBuilder onBind(OnModelBoundListener<TextViewWithBackgroundModel_, TextViewWithBackground> listener);

  TextViewWithBackgroundModelBuilder onUnbind(OnModelUnboundListener<TextViewWithBackgroundModel_, TextViewWithBackground> listener);

  TextViewWithBackgroundModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextViewWithBackgroundModel_, TextViewWithBackground> listener);

  TextViewWithBackgroundModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextViewWithBackgroundModel_, TextViewWithBackground> listener);

  /**
   * The wildcard accepts any Typeface subtype paired with an Integer.
   */
  TextViewWithBackgroundModelBuilder typeface(Pair<? extends Typeface, Integer> typeface);

  /**
   * Four alternative ways to give the text: a string resource, a formatted resource, a literal
   * CharSequence, or a quantity string with format arguments.
   */
  TextViewWithBackgroundModelBuilder text(int stringRes);

  TextViewWithBackgroundModelBuilder text(int stringRes, Object... formatArgs);

  TextViewWithBackgroundModelBuilder text(CharSequence text);

  TextViewWithBackgroundModelBuilder textQuantityRes(int stringRes, int quantity,
      Object... formatArgs);

  TextViewWithBackgroundModelBuilder sizes(Pair<Integer, Integer> sizes);

  TextViewWithBackgroundModelBuilder backgroundColor(Integer backgroundColor);

  TextViewWithBackgroundModelBuilder paddings(Paddings paddings);

  TextViewWithBackgroundModelBuilder radius(Integer radius);

  TextViewWithBackgroundModelBuilder textColor(Integer textColor);

  /**
   * Lets a callback choose the span size instead of the model's default.
   */
  TextViewWithBackgroundModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
