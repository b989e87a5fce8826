/*
 * Fluent builder contract for InfoBlockModel_ rows: id overloads, span override and lifecycle
 * listeners typed to InfoBlockModel_ and InfoBlock, plus the background, icon, text, textColor and
 * customMargins attributes. Every method returns the builder so calls chain.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface InfoBlockModelBuilder {
  InfoBlockModelBuilder id(long id);

  InfoBlockModelBuilder id(long id1, long id2);

  InfoBlockModelBuilder id(CharSequence key);

  InfoBlockModelBuilder id(CharSequence key, long id);

  InfoBlockModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InfoBlockModelBuilder id(Number... ids);

  InfoBlockModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  InfoBlockModelBuilder onBind(
      OnModelBoundListener<InfoBlockModel_, InfoBlock> listener);

  InfoBlockModelBuilder onUnbind(
      OnModelUnboundListener<InfoBlockModel_, InfoBlock> listener);

  InfoBlockModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoBlockModel_, InfoBlock> listener);

  InfoBlockModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoBlockModel_, InfoBlock> listener);

  InfoBlockModelBuilder background(int background);

  InfoBlockModelBuilder icon(int icon);

  /**
   * Text can come from a string resource, a formatted resource, literal text or a plural resource
   * with a quantity.
   */
  InfoBlockModelBuilder text(int textRes);

  InfoBlockModelBuilder text(int textRes, Object... formatArgs);

  InfoBlockModelBuilder text(CharSequence text);

  InfoBlockModelBuilder textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  InfoBlockModelBuilder textColor(int textColor);

  /**
   * Takes a boxed Integer, so unlike the other numeric attributes it can be given null.
   */
  InfoBlockModelBuilder customMargins(Integer customMargins);
}
