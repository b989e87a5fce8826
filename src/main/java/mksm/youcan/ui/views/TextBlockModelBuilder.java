/*
 * Declares the chainable setters for a TextBlock list model, each returning the builder so calls
 * can be strung together. They cover the model's identity keys, its colors, its sizes and an
 * optional button paired with an AppContext. They also cover the text in several forms, and the
 * lifecycle listeners and span override that every model of this kind supports.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;

import mksm.youcan.ui.base.AppContext;
import mksm.youcan.ui.util.ButtonInfo;

/**
 * A builder interface with setters for all epoxy attributes of the model.
 */
public interface TextBlockModelBuilder {
  TextBlockModelBuilder id(long id);

  TextBlockModelBuilder id(long id1, long id2);

  TextBlockModelBuilder id(CharSequence key);

  TextBlockModelBuilder id(CharSequence key1, long id2);

  TextBlockModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TextBlockModelBuilder id(Number... ids);

  TextBlockModelBuilder background(Integer background);

  /**
   * The button's info travels together with the AppContext it is used with, as a single pair.
   */
  TextBlockModelBuilder button(Pair<ButtonInfo, AppContext> button);

  TextBlockModelBuilder sizes(Pair<Integer, Integer> sizes);

  TextBlockModelBuilder text(CharSequence text);

  /**
   * These text variants take resource ids, with format arguments or a plural quantity where
   * needed, instead of a ready CharSequence.
   */
  TextBlockModelBuilder text(int stringRes);

  TextBlockModelBuilder text(int stringRes, Object... formatArgs);

  TextBlockModelBuilder textColor(Integer textColor);

  TextBlockModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  TextBlockModelBuilder onBind(
      OnModelBoundListener<TextBlockModel_, TextBlock> onModelBoundListener);

  TextBlockModelBuilder onUnbind(
      OnModelUnboundListener<TextBlockModel_, TextBlock> onModelUnboundListener);

  TextBlockModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextBlockModel_, TextBlock> onModelVisibilityChangedListener);

  TextBlockModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextBlockModel_, TextBlock> onModelVisibilityStateChangedListener);

  TextBlockModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
