/*
 * Declares the chainable setters for a LogoWithTitle list model: ids, four lifecycle listeners and
 * a span override. Each setter returns the builder so calls can be strung together.
 * LogoWithTitleModel_ implements it and narrows every return type to itself.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LogoWithTitleModelBuilder {
  LogoWithTitleModelBuilder id(long id);

  LogoWithTitleModelBuilder id(long id1, long id2);

  LogoWithTitleModelBuilder id(CharSequence key);

  LogoWithTitleModelBuilder id(CharSequence key, long id2);

  /**
   * The id overloads form one model id from numbers, a string key, or a key plus more keys.
   */
  LogoWithTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LogoWithTitleModelBuilder id(Number... ids);

  /**
   * The listener types are tied to LogoWithTitleModel_ and LogoWithTitle, so each callback
   * receives the concrete model and view.
   */
  LogoWithTitleModelBuilder onBind(OnModelBoundListener<LogoWithTitleModel_, LogoWithTitle> listener);

  LogoWithTitleModelBuilder onUnbind(OnModelUnboundListener<LogoWithTitleModel_, LogoWithTitle> listener);

  LogoWithTitleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LogoWithTitleModel_, LogoWithTitle> listener);

  LogoWithTitleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LogoWithTitleModel_, LogoWithTitle> listener);

  LogoWithTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
