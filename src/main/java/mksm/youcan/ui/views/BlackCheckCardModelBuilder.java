/*
 * Lets callers configure a BlackCheckCard model through chained calls, since every method returns
 * the builder itself. Text can be given as plain characters, a string resource, a formatted
 * resource or a plural resource, and a Boolean callback reports the card's state.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BlackCheckCardModelBuilder {

  /**
   * Sets the initial checked state shown on the card.
   */
  BlackCheckCardModelBuilder checked(boolean checked);

  BlackCheckCardModelBuilder desc(int descRes);

  BlackCheckCardModelBuilder desc(int descRes, Object... formatArgs);

  BlackCheckCardModelBuilder desc(CharSequence desc);

  /**
   * Picks a plural form from pluralRes by quantity, then formats it with formatArgs.
   */
  BlackCheckCardModelBuilder descQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  BlackCheckCardModelBuilder title(int titleRes);

  BlackCheckCardModelBuilder title(int titleRes, Object... formatArgs);

  BlackCheckCardModelBuilder title(CharSequence title);

  BlackCheckCardModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * The callback receives a Boolean and returns Unit, so a Kotlin lambda can be passed directly.
   */
  BlackCheckCardModelBuilder listener(
      Function1<? super Boolean, Unit> listener);

  BlackCheckCardModelBuilder id(long id);

  BlackCheckCardModelBuilder id(long id1, long id2);

  BlackCheckCardModelBuilder id(CharSequence key);

  BlackCheckCardModelBuilder id(CharSequence key, long id);

  BlackCheckCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BlackCheckCardModelBuilder id(Number... ids);

  /**
   * The lifecycle listeners are typed to the BlackCheckCardModel_ class and its view, so a
   * callback gets the model and the bound card.
   */
  BlackCheckCardModelBuilder onBind(
      OnModelBoundListener<BlackCheckCardModel_, BlackCheckCard> onModelBoundListener);

  BlackCheckCardModelBuilder onUnbind(
      OnModelUnboundListener<BlackCheckCardModel_, BlackCheckCard> onModelUnboundListener);

  BlackCheckCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlackCheckCardModel_, BlackCheckCard> onModelVisibilityStateChangedListener);

  BlackCheckCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlackCheckCardModel_, BlackCheckCard> onModelVisibilityChangedListener);

  BlackCheckCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
