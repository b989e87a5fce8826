/*
 * Declares the chainable setters for a ButtonWithIcon list model, with each method returning the
 * builder so calls can be joined. The setters cover ids, bound, unbound and visibility callbacks
 * typed to ButtonWithIconModel_ and ButtonWithIcon, and text from a CharSequence, string resource
 * or plural resource. They also take an icon int, a background and text colour passed as boxed
 * Integers, a click listener with no argument, and a span-size override.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ButtonWithIconModelBuilder {
  ButtonWithIconModelBuilder id(long id);

  ButtonWithIconModelBuilder id(long id1, long id2);

  ButtonWithIconModelBuilder id(CharSequence key);

  ButtonWithIconModelBuilder id(CharSequence key1, long id2);

  ButtonWithIconModelBuilder id(CharSequence key1, CharSequence... key2);

  ButtonWithIconModelBuilder id(Number... ids);

  ButtonWithIconModelBuilder onBind(
      OnModelBoundListener<ButtonWithIconModel_, ButtonWithIcon> listener);

  ButtonWithIconModelBuilder onUnbind(
      OnModelUnboundListener<ButtonWithIconModel_, ButtonWithIcon> listener);

  ButtonWithIconModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ButtonWithIconModel_, ButtonWithIcon> listener);

  ButtonWithIconModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ButtonWithIconModel_, ButtonWithIcon> listener);

  ButtonWithIconModelBuilder text(CharSequence text);

  ButtonWithIconModelBuilder text(int stringRes, Object... formatArgs);

  ButtonWithIconModelBuilder text(int stringRes);

  /**
   * The quantity argument picks which plural form of pluralRes is used.
   */
  ButtonWithIconModelBuilder textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  ButtonWithIconModelBuilder icon(int icon);

  /**
   * A boxed Integer is used here, unlike the int icon, so null can be passed for background and
   * for textColor.
   */
  ButtonWithIconModelBuilder background(Integer background);

  ButtonWithIconModelBuilder textColor(Integer textColor);

  /**
   * Function0 takes no argument, so the click carries no value, unlike the Boolean-taking listener
   * on BlackCheckCardModel_.
   */
  ButtonWithIconModelBuilder listener(Function0<Unit> listener);

  ButtonWithIconModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
