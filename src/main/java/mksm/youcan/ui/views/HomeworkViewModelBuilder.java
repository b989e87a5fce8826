/*
 * Declares the chained setters for a list-row model with a title, description, icon, colour,
 * callback, id and lifecycle listeners; each call returns the builder so calls can be chained. The
 * title and description each accept plain text, a string resource with format args, or a plural
 * resource with a quantity.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface HomeworkViewModelBuilder {
  HomeworkViewModelBuilder title(int titleRes);

  HomeworkViewModelBuilder title(int titleRes, Object... formatArgs);

  HomeworkViewModelBuilder title(CharSequence title);

  HomeworkViewModelBuilder titleQuantityRes(int titleRes, int quantity,
      Object... formatArgs);

  HomeworkViewModelBuilder desc(int descRes);

  HomeworkViewModelBuilder desc(int descRes, Object... formatArgs);

  HomeworkViewModelBuilder desc(CharSequence desc);

  HomeworkViewModelBuilder descQuantityRes(int descRes, int quantity,
      Object... formatArgs);

  HomeworkViewModelBuilder icon(int iconRes);

  HomeworkViewModelBuilder color(int color);

  /**
   * Takes a Kotlin no-argument function; Function0<Unit> is how a Kotlin () -> Unit lambda appears
   * to Java.
   */
  HomeworkViewModelBuilder listener(Function0<Unit> listener);

  HomeworkViewModelBuilder id(long id);

  HomeworkViewModelBuilder id(long id1, long id2);

  HomeworkViewModelBuilder id(CharSequence key);

  HomeworkViewModelBuilder id(CharSequence key1, long id2);

  HomeworkViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Any of the id forms may be used to give the row a stable identity when lists are diffed.
   */
  HomeworkViewModelBuilder id(Number... ids);

  HomeworkViewModelBuilder onBind(
      OnModelBoundListener<HomeworkViewModel_, HomeworkView> listener);

  HomeworkViewModelBuilder onUnbind(
      OnModelUnboundListener<HomeworkViewModel_, HomeworkView> listener);

  HomeworkViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeworkViewModel_, HomeworkView> listener);

  HomeworkViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeworkViewModel_, HomeworkView> listener);

  HomeworkViewModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
