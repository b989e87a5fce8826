/*
 * Declares the fluent setters for CheckViewModel_, where each returns the builder so calls can be
 * chained. Callers can set ids, colours for the normal and selected states, the checked flag, a
 * title, a callback and lifecycle listeners. The title can come from a literal, a string resource,
 * a format resource with arguments, or a plural resource with a quantity.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ease constructing {@link CheckViewModel_}.
 */
public interface CheckViewModelBuilder {
  CheckViewModelBuilder id(long id);

  CheckViewModelBuilder id(long id1, long id2);

  CheckViewModelBuilder id(CharSequence key);

  CheckViewModelBuilder id(CharSequence key, long id);

  CheckViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CheckViewModelBuilder id(Number... ids);

  /**
   * The colours are boxed Integer, so null can be passed as well as a colour value.
   */
  CheckViewModelBuilder backgroundColor(Integer backgroundColor);

  CheckViewModelBuilder selectedBackgroundColor(Integer selectedBackgroundColor);

  CheckViewModelBuilder textColor(Integer textColor);

  /**
   * The callback takes a Boolean and returns Unit.
   */
  CheckViewModelBuilder listener(Function1<? super Boolean, Unit> listener);

  CheckViewModelBuilder selectedTextColor(Integer selectedTextColor);

  CheckViewModelBuilder checked(boolean checked);

  CheckViewModelBuilder title(int titleRes);

  CheckViewModelBuilder title(int titleRes, Object... formatArgs);

  CheckViewModelBuilder title(CharSequence title);

  /**
   * The quantity picks the plural form and the format arguments fill it in.
   */
  CheckViewModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Sets a callback that decides the model's span size instead of its fixed size.
   */
  CheckViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  CheckViewModelBuilder onBind(OnModelBoundListener<CheckViewModel_, CheckView> p0);

  CheckViewModelBuilder onUnbind(OnModelUnboundListener<CheckViewModel_, CheckView> p0);

  CheckViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckViewModel_, CheckView> visibilityStateChangedListener);

  CheckViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckViewModel_, CheckView> visibilityChangedListener);
}
