/*
 * Fluent builder contract for a donation item model whose view is DonationItemView. Every setter
 * returns the builder, so calls can be chained. It covers the ids, the four lifecycle and
 * visibility hooks typed to DonationItemViewModel_, two text attributes (title and desc) that can
 * each be given as plain text, a string resource, a formatted resource or a plural resource, a
 * no-argument click-style callback, and a span size override.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DonationItemViewModelBuilder {

  DonationItemViewModelBuilder id(long id);

  DonationItemViewModelBuilder id(long id1, long id2);

  DonationItemViewModelBuilder id(CharSequence key);

  DonationItemViewModelBuilder id(CharSequence key, long id);

  DonationItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * The numeric keys together form one id.
   */
  DonationItemViewModelBuilder id(Number... keys);

  DonationItemViewModelBuilder onBind(
      OnModelBoundListener<DonationItemViewModel_, DonationItemView> listener);

  DonationItemViewModelBuilder onUnbind(
      OnModelUnboundListener<DonationItemViewModel_, DonationItemView> listener);

  DonationItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DonationItemViewModel_, DonationItemView> listener);

  DonationItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DonationItemViewModel_, DonationItemView> listener);

  DonationItemViewModelBuilder title(CharSequence title);

  DonationItemViewModelBuilder title(int stringRes);

  DonationItemViewModelBuilder title(int stringRes, Object... formatArgs);

  /**
   * The quantity both selects the plural form and is followed by the format arguments.
   */
  DonationItemViewModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  DonationItemViewModelBuilder desc(CharSequence desc);

  DonationItemViewModelBuilder desc(int stringRes);

  DonationItemViewModelBuilder desc(int stringRes, Object... formatArgs);

  DonationItemViewModelBuilder descQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * The callback takes no arguments and returns Unit, so it can hold a Kotlin lambda.
   */
  DonationItemViewModelBuilder listener(Function0<Unit> listener);

  /**
   * The callback decides this model's span in a grid in place of a fixed value.
   */
  DonationItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
