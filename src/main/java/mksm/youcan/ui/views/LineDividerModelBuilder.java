/*
 * Declares the chained setters a caller uses to configure a LineDividerModel_ row. Every method
 * returns the builder, so calls can be chained. Rows can be identified by numbers, character keys
 * or mixes of both, and can carry bind, unbind and visibility callbacks. leftPaddingInDp is the
 * only divider-specific setter.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for {@link LineDividerModel_}.
 */
public interface LineDividerModelBuilder {
  LineDividerModelBuilder id(long p0);

  LineDividerModelBuilder id(long p0, long p1);

  LineDividerModelBuilder id(CharSequence p0);

  LineDividerModelBuilder id(CharSequence p0, long p1);

  /**
   * Combines a leading key with any number of further keys into one row identity.
   */
  LineDividerModelBuilder id(CharSequence p0, CharSequence... p1);

  LineDividerModelBuilder id(Number... p0);

  LineDividerModelBuilder leftPaddingInDp(int leftPaddingInDp);

  LineDividerModelBuilder onBind(OnModelBoundListener<LineDividerModel_, LineDivider> callback);

  LineDividerModelBuilder onUnbind(OnModelUnboundListener<LineDividerModel_, LineDivider> callback);

  LineDividerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LineDividerModel_, LineDivider> callback);

  LineDividerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LineDividerModel_, LineDivider> callback);

  LineDividerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
