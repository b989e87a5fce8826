/*
 * Declares the chainable setters for a CourseStateViewModel_. These cover ids, the four lifecycle
 * listeners typed to CourseStateView, a span size override, and the course minutes and hearts
 * count values. Every method returns the builder, so calls can be chained in one expression.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CourseStateViewModelBuilder {

  CourseStateViewModelBuilder id(CharSequence charSequence);

  CourseStateViewModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

  CourseStateViewModelBuilder id(long l);

  CourseStateViewModelBuilder id(CharSequence charSequence, long l);

  CourseStateViewModelBuilder id(long l, long l1);

  CourseStateViewModelBuilder id(Number... arg0);

  CourseStateViewModelBuilder onBind(
      OnModelBoundListener<CourseStateViewModel_, CourseStateView> modelBoundListener);

  CourseStateViewModelBuilder onUnbind(
      OnModelUnboundListener<CourseStateViewModel_, CourseStateView> modelUnboundListener);

  CourseStateViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CourseStateViewModel_, CourseStateView> modelVisibilityStateChangedListener);

  CourseStateViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CourseStateViewModel_, CourseStateView> modelVisibilityChangedListener);

  /**
   * courseMinutes takes a primitive int, so it can never be null, while heartsCount takes a boxed
   * Integer and so also accepts null.
   */
  CourseStateViewModelBuilder courseMinutes(int courseMinutes);

  CourseStateViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  CourseStateViewModelBuilder heartsCount(Integer heartsCount);
}
