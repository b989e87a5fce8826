/*
 * Declares the chained setter API for TextWithIconsViewModel_: ids, lifecycle and visibility
 * listeners typed to that model and TextWithIconsView, the text attributes, icons and span size.
 * Every method returns the builder, so calls can be chained.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;

import mksm.youcan.ui.util.Typeface;

public interface TextWithIconsViewModelBuilder {

  TextWithIconsViewModelBuilder id(CharSequence key);

  TextWithIconsViewModelBuilder id(long id);

  TextWithIconsViewModelBuilder id(CharSequence key, long id);

  TextWithIconsViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TextWithIconsViewModelBuilder id(Number... ids);

  TextWithIconsViewModelBuilder id(long id, long id2);

  TextWithIconsViewModelBuilder onBind(
      OnModelBoundListener<TextWithIconsViewModel_, TextWithIconsView> onModelBoundListener);

  TextWithIconsViewModelBuilder onUnbind(
      OnModelUnboundListener<TextWithIconsViewModel_, TextWithIconsView> onModelUnboundListener);

  TextWithIconsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextWithIconsViewModel_, TextWithIconsView> onModelVisibilityStateChangedListener);

  TextWithIconsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextWithIconsViewModel_, TextWithIconsView> onModelVisibilityChangedListener);

  /**
   * The text size is given as a Pair of two Integers, and the parameter is named text.
   */
  TextWithIconsViewModelBuilder textSize(Pair<Integer, Integer> text);

  /**
   * Text can be supplied as a CharSequence, a string resource, a formatted resource or a plural
   * resource with a quantity.
   */
  TextWithIconsViewModelBuilder text(CharSequence text);

  TextWithIconsViewModelBuilder text(int text);

  TextWithIconsViewModelBuilder text(int text, Object... text_args);

  TextWithIconsViewModelBuilder textQuantityRes(int text, int quantity,
      Object... text_args);

  /**
   * textColor takes a primitive int, so no null color can be passed through this builder.
   */
  TextWithIconsViewModelBuilder textColor(int textColor);

  TextWithIconsViewModelBuilder typeface(Pair<? extends Typeface, Integer> typeface);

  /**
   * The icons take Integer, so null can be passed for either icon.
   */
  TextWithIconsViewModelBuilder leftIcon(Integer leftIcon);

  TextWithIconsViewModelBuilder rightIcon(Integer rightIcon);

  TextWithIconsViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
