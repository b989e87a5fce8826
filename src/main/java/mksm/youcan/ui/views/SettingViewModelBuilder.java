/*
 * Fluent builder contract for SettingViewModel_ models, where every method returns the builder so
 * calls can be chained. It covers ids, bind, unbind and visibility listeners, an icon, and a title
 * and value that can each be given as text, a string resource with format arguments, or a plural
 * resource. It also takes a no-argument listener and a span size override.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to aid in constructing {@link mksm.youcan.ui.views.SettingViewModel_} Models.
 */
public interface SettingViewModelBuilder {
  SettingViewModelBuilder id(long id);

  SettingViewModelBuilder id(long id1, long id2);

  SettingViewModelBuilder id(CharSequence id);

  SettingViewModelBuilder id(CharSequence key1, long key2);

  SettingViewModelBuilder id(CharSequence key1, CharSequence... keys);

  SettingViewModelBuilder id(Number... ids);

  SettingViewModelBuilder onBind(
      OnModelBoundListener<SettingViewModel_, SettingView> onModelBoundListener);

  SettingViewModelBuilder onUnbind(
      OnModelUnboundListener<SettingViewModel_, SettingView> onModelUnboundListener);

  SettingViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingViewModel_, SettingView> onModelVisibilityStateChangedListener);

  SettingViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingViewModel_, SettingView> onModelVisibilityChangedListener);

  SettingViewModelBuilder icon(int icon);

  SettingViewModelBuilder title(int title);

  SettingViewModelBuilder title(int title, Object... titleFormatArgs);

  SettingViewModelBuilder title(CharSequence title);

  /**
   * quantity selects the plural form of titleRes, and the format arguments fill that form.
   */
  SettingViewModelBuilder titleQuantityRes(int titleRes, int quantity,
      Object... titleFormatArgs);

  SettingViewModelBuilder value(int value);

  SettingViewModelBuilder value(int value, Object... valueFormatArgs);

  SettingViewModelBuilder value(CharSequence value);

  /**
   * Same plural handling as titleQuantityRes, applied to the value text.
   */
  SettingViewModelBuilder valueQuantityRes(int valueRes, int quantity,
      Object... valueFormatArgs);

  /**
   * Takes a Kotlin Function0 returning Unit, so a Kotlin lambda with no parameters can be passed
   * directly.
   */
  SettingViewModelBuilder listener(Function0<Unit> listener);

  SettingViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
