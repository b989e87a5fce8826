/*
 * Chaining contract for building a TitleViewModel_: a color and line count passed as boxed
 * Integers, a title from a string resource, formatted resource, raw text or plural resource, the
 * Epoxy id overloads, span sizing, and bind, unbind and visibility listeners. Every method returns
 * the builder so calls can be chained.
 */
package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link TitleViewModel_}.
 */
@SuppressWarnings("unused")
public interface TitleViewModelBuilder {

  /**
   * Boxed Integer, so a caller can pass null as well as a value.
   */
  TitleViewModelBuilder color(Integer color);

  TitleViewModelBuilder linesCount(Integer lineCount);

  TitleViewModelBuilder title(int title);

  TitleViewModelBuilder title(int title, Object... formatArgs);

  TitleViewModelBuilder title(CharSequence title);

  /**
   * quantity selects the plural form of titleQuantityRes; formatArgs fill its placeholders.
   */
  TitleViewModelBuilder titleQuantityRes(int titleQuantityRes, int quantity, Object... formatArgs);

  TitleViewModelBuilder id(long id);

  TitleViewModelBuilder id(long id, long id2);

  TitleViewModelBuilder id(CharSequence id);

  TitleViewModelBuilder id(CharSequence id, long id2);

  TitleViewModelBuilder id(CharSequence id, CharSequence... otherIds);

  TitleViewModelBuilder id(Number... ids);

  TitleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> listener);

  TitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleViewModel_, TitleView> listener);

  TitleViewModelBuilder onBind(OnModelBoundListener<TitleViewModel_, TitleView> listener);

  TitleViewModelBuilder onUnbind(OnModelUnboundListener<TitleViewModel_, TitleView> listener);

}
