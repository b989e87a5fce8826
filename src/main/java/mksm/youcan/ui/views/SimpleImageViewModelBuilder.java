/*
 * Declares the chainable setters for configuring a SimpleImageViewModel_: id overloads, callbacks
 * for binding, unbinding and visibility typed to that model and SimpleImageView, the ImageSource
 * to show, scale type, bounds adjustment, paddings and span size override. Every method returns
 * the builder itself, so a caller can chain calls in any order.
 */
package mksm.youcan.ui.views;

import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import mksm.youcan.logic.interfaces.lesson.ImageSource;

public interface SimpleImageViewModelBuilder {
  /**
   * The id overloads take numbers, strings, or a string combined with a number, and each returns
   * this builder type so the chain stays typed to the builder.
   */
  SimpleImageViewModelBuilder id(long id);

  SimpleImageViewModelBuilder id(long id1, long id2);

  SimpleImageViewModelBuilder id(CharSequence key);

  SimpleImageViewModelBuilder id(CharSequence key1, long key2);

  SimpleImageViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SimpleImageViewModelBuilder id(Number... ids);

  SimpleImageViewModelBuilder onBind(
      OnModelBoundListener<SimpleImageViewModel_, SimpleImageView> listener);

  SimpleImageViewModelBuilder onUnbind(
      OnModelUnboundListener<SimpleImageViewModel_, SimpleImageView> listener);

  SimpleImageViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleImageViewModel_, SimpleImageView> listener);

  SimpleImageViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleImageViewModel_, SimpleImageView> listener);

  SimpleImageViewModelBuilder image(ImageSource image);

  SimpleImageViewModelBuilder scaleType(ImageView.ScaleType scaleType);

  SimpleImageViewModelBuilder adjustViewBounds(boolean adjustViewBounds);

  SimpleImageViewModelBuilder withPaddings(int paddings);

  SimpleImageViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
