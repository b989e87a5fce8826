/*
 * Fluent builder for the donation view's Epoxy model: every method sets one aspect of the model
 * and returns the builder, so calls can be chained. The methods cover the id overloads, a click
 * listener, bind, unbind and visibility listeners, and a span size override.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CourseDonationViewModelBuilder {

  CourseDonationViewModelBuilder id(long id);

  CourseDonationViewModelBuilder id(long id1, long id2);

  CourseDonationViewModelBuilder id(CharSequence key);

  CourseDonationViewModelBuilder id(CharSequence key1, long id2);

  /**
   * Combines one key with any number of further keys into a single model id.
   */
  CourseDonationViewModelBuilder id(CharSequence key, CharSequence... keys);

  CourseDonationViewModelBuilder id(Number... ids);

  /**
   * Click callback taking no arguments; Kotlin lambdas are passed as Function0.
   */
  CourseDonationViewModelBuilder listener(Function0<Unit> listener);

  CourseDonationViewModelBuilder onBind(OnModelBoundListener<CourseDonationViewModel_, CourseDonationView> onModelBoundListener);

  CourseDonationViewModelBuilder onUnbind(OnModelUnboundListener<CourseDonationViewModel_, CourseDonationView> onModelUnboundListener);

  CourseDonationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CourseDonationViewModel_, CourseDonationView> onModelVisibilityStateChangedListener);

  CourseDonationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CourseDonationViewModel_, CourseDonationView> onModelVisibilityChangedListener);

  /**
   * Callback that decides the model's span size instead of a fixed value.
   */
  CourseDonationViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
