package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A set of methods for interacting with a model that contains a View of type {@link
 * mksm.youcan.ui.views.LoaderView}.
 */
public interface LoaderViewModelBuilder {
  /**
   * Set a stable unique id for this model
   */
  LoaderViewModelBuilder id(long id);

  /**
   * Set a stable unique id for this model
   */
  LoaderViewModelBuilder id(long id, long idHash2);

  /**
   * Set a stable unique id for this model
   */
  LoaderViewModelBuilder id(CharSequence key);

  /**
   * Set a stable unique id for this model
   */
  LoaderViewModelBuilder id(CharSequence key, long keyHash);

  /**
   * Set a stable unique id for this model
   */
  LoaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set a stable unique id for this model
   */
  LoaderViewModelBuilder id(Number... ids);

  /**
   * Register a listener that will be called when the model is bound to a view.
   */
  LoaderViewModelBuilder onBind(
      OnModelBoundListener<LoaderViewModel_, LoaderView> listener);

  /**
   * Register a listener that will be called when the model is unbound from a view.
   */
  LoaderViewModelBuilder onUnbind(
      OnModelUnboundListener<LoaderViewModel_, LoaderView> listener);

  /**
   * Register a listener that will be called when the model's visibility changes.
   */
  LoaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoaderViewModel_, LoaderView> listener);

  /**
   * Register a listener that will be called when the model's visibility state changes.
   */
  LoaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoaderViewModel_, LoaderView> listener);

  /**
   * Sets a callback that chooses the span size per position instead of the model's default. Like
   * every method here it returns the builder, so id, listeners and span size can be chained in one
   * expression.
   */
  LoaderViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
