/*
 * Declares a chainable setup contract for SkipViewModel_, an Epoxy model that renders a SkipView;
 * each method returns the builder, so id, bind and visibility callbacks, span size, a click
 * callback and the title can be set in one expression.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SkipViewModelBuilder {

  SkipViewModelBuilder id(long id);

  SkipViewModelBuilder id(long id1, long id2);

  SkipViewModelBuilder id(CharSequence key);

  SkipViewModelBuilder id(CharSequence key1, long id2);

  /**
   * The overloads accept composite keys or numbers, which Epoxy folds into one long model id.
   */
  SkipViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SkipViewModelBuilder id(Number... _epoxyIdHashCodeIds);

  SkipViewModelBuilder onBind(
      OnModelBoundListener<SkipViewModel_, mksm.youcan.ui.views.SkipView> onModelBoundListener);

  SkipViewModelBuilder onUnbind(
      OnModelUnboundListener<SkipViewModel_, mksm.youcan.ui.views.SkipView> onModelUnboundListener);

  SkipViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkipViewModel_, mksm.youcan.ui.views.SkipView> onModelVisibilityStateChangedListener);

  SkipViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SkipViewModel_, mksm.youcan.ui.views.SkipView> onModelVisibilityChangedListener);

  SkipViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Kotlin's Function0 returning Unit lets Kotlin callers pass a plain no-argument lambda.
   */
  SkipViewModelBuilder listener(Function0<Unit> listener);

  SkipViewModelBuilder title(CharSequence title);

  /**
   * The title may be literal text, a formatted string resource, or a plurals resource chosen by
   * quantity.
   */
  SkipViewModelBuilder title(int stringRes, Object... formatArgs);

  SkipViewModelBuilder title(int stringRes);

  SkipViewModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);
}
