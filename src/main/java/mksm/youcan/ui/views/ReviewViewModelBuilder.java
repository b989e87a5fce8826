package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link ReviewViewModel_} instances.
 */
@SuppressWarnings("unused")
public interface ReviewViewModelBuilder {
  /**
   * @param id The id to use. This should usually be unique within a list of models, but not always.
   */
  ReviewViewModelBuilder id(long id);

  /**
   * @param id The id to use. This should usually be unique within a list of models, but not always.
   */
  ReviewViewModelBuilder id(long id, long id2);

  /**
   * @param key A String to generate the id from. Each string used within a list of models should be unique.
   * In general, the String's hash function should have a good avalanche effect to ensure unique ids are
   * generated.
   */
  ReviewViewModelBuilder id(CharSequence key);

  /**
   * @param key One of the Strings to generate the id from. Each string used within a list of models should be unique.
   * In general, the String's hash function should have a good avalanche effect to ensure unique ids are
   * generated.
   */
  ReviewViewModelBuilder id(CharSequence key1, long id);

  /**
   * @param key The first of the Strings to generate the id from.
   * @param otherKeys The remaining Strings to generate the id from.
   */
  ReviewViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param ids One or more ids to use to identify this model. The ids should be unique within the model group.
   */
  ReviewViewModelBuilder id(Number... ids);

  /**
   * Set an override on the span size affect this model has
   */
  ReviewViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Text can be given as a string resource, a resource with format arguments, a quantity resource
   * with a count and arguments, or a CharSequence.
   */
  ReviewViewModelBuilder text(int stringRes);

  ReviewViewModelBuilder text(int stringRes, Object... formatArgs);

  /**
   * quantity is passed alongside quantityRes, and formatArgs follow it.
   */
  ReviewViewModelBuilder textQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  ReviewViewModelBuilder text(CharSequence text);

  /**
   * The author accepts the same four forms as text.
   */
  ReviewViewModelBuilder author(int stringRes);

  ReviewViewModelBuilder author(int stringRes, Object... formatArgs);

  ReviewViewModelBuilder authorQuantityRes(int quantityRes, int quantity,
      Object... formatArgs);

  ReviewViewModelBuilder author(CharSequence author);

  /**
   * Listener setters are typed to ReviewViewModel_ and ReviewView. The listener receives the
   * concrete model and view without casts.
   */
  ReviewViewModelBuilder onBind(
      OnModelBoundListener<ReviewViewModel_, ReviewView>
      listener);

  ReviewViewModelBuilder onUnbind(
      OnModelUnboundListener<ReviewViewModel_, ReviewView>
      listener);

  ReviewViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewViewModel_, ReviewView>
      listener);

  ReviewViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewViewModel_, ReviewView>
      listener);
}
