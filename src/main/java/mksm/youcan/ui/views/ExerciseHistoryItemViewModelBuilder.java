/*
 * Declares the chained setter contract for a model that shows an ExerciseHistoryItemView in an
 * Epoxy list. Every method returns the builder itself, so calls can be strung together. The
 * methods cover lifecycle callbacks, the model id, the span size, the row's text and its icon.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ExerciseHistoryItemViewModelBuilder {
  ExerciseHistoryItemViewModelBuilder onBind(
      OnModelBoundListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> callback);

  ExerciseHistoryItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> callback);

  ExerciseHistoryItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> callback);

  ExerciseHistoryItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExerciseHistoryItemViewModel_, ExerciseHistoryItemView> callback);

  ExerciseHistoryItemViewModelBuilder id(long id);

  ExerciseHistoryItemViewModelBuilder id(long id1, long id2);

  /**
   * Keys may be null, as these annotations allow for every CharSequence and Number id form.
   */
  ExerciseHistoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ExerciseHistoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

  ExerciseHistoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  ExerciseHistoryItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ExerciseHistoryItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Text can come from a string resource, a formatted resource, raw characters, or a plural
   * resource, where the quantity picks the form.
   */
  ExerciseHistoryItemViewModelBuilder text(@androidx.annotation.StringRes int textRes);

  ExerciseHistoryItemViewModelBuilder text(@androidx.annotation.StringRes int textRes,
      java.lang.Object... formatArgs);

  ExerciseHistoryItemViewModelBuilder text(java.lang.CharSequence text);

  ExerciseHistoryItemViewModelBuilder textQuantityRes(@androidx.annotation.PluralsRes int textRes,
      int quantity, java.lang.Object... formatArgs);

  /**
   * The icon is given only as a drawable resource id.
   */
  ExerciseHistoryItemViewModelBuilder icon(@androidx.annotation.DrawableRes int iconRes);
}
