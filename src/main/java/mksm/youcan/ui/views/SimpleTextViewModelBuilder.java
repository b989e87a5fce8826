package mksm.youcan.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;

import mksm.youcan.ui.util.Typeface;

/**
 * Builder for building {@link mksm.youcan.ui.views.SimpleTextViewModel_}
 */
public interface SimpleTextViewModelBuilder {
  /**
   * Args: the string resource of the text.
   */
  SimpleTextViewModelBuilder text(int stringRes);

  /**
   * Args: the string resource of the text.
   * <ol start="1"><li>the format arguments that will be used for substitution.</li></ol>
   */
  SimpleTextViewModelBuilder text(int stringRes, Object... formatArgs);

  /**
   * Args: the non-formatted text.
   */
  SimpleTextViewModelBuilder text(CharSequence text);

  /**
   * Args: the plurals resource of the text.
   * <ol start="1"><li>The number used to get the correct string for the current language's plural
   * rules.</li>
   * <li>the format arguments that will be used for substitution</li></ol>
   */
  SimpleTextViewModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * These ids identify the model across rebuilds. Keep them stable for the same item and unique
   * within one controller.
   */
  SimpleTextViewModelBuilder id(long id);

  SimpleTextViewModelBuilder id(long id1, long id2);

  SimpleTextViewModelBuilder id(CharSequence key);

  SimpleTextViewModelBuilder id(CharSequence key, long id);

  SimpleTextViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SimpleTextViewModelBuilder id(Number... ids);

  /**
   * Set a listener that will be called when this model is bound to a view.
   * <p>
   * Note: Only one "bind" listener can be set, and calling this method will override a previously
   * set listener if one was set.
   */
  SimpleTextViewModelBuilder onBind(OnModelBoundListener<SimpleTextViewModel_, SimpleTextView> listener);

  /**
   * Set a listener that will be called when this model is unbound from a view.
   * <p>
   * Note: Only one "unbind" listener can be set, and calling this method will override a previously
   * set listener if one was set.
   */
  SimpleTextViewModelBuilder onUnbind(OnModelUnboundListener<SimpleTextViewModel_, SimpleTextView> listener);

  /**
   * Set a listener that will be called when the visibility state of this model changes.
   * <p>
   * If you want to be notified about visibility during scroll events, add a {@link OnModelVisibilityChangedListener}.
   * <p>
   * Note: Only one listener can be set, and calling this method will override a previously set listener.
   */
  SimpleTextViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleTextViewModel_, SimpleTextView> listener);

  /**
   * Set a listener that will be called when the visibility of this model changes.
   * <p>
   * For simple visibility state changes use {@link #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
   * <p>
   * Note: Only one listener can be set, and calling this method will override a previously set
   * listener.
   */
  SimpleTextViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleTextViewModel_, SimpleTextView> listener);

  /**
   * Each setter returns the builder so calls can be chained.
   */
  SimpleTextViewModelBuilder hasLinks(boolean hasLinks);

  SimpleTextViewModelBuilder gravity(int gravity);

  SimpleTextViewModelBuilder paddings(int paddings);

  /**
   * Boxed Integer, unlike the int setters, so this call can take null.
   */
  SimpleTextViewModelBuilder textColor(Integer textColor);

  /**
   * @param spanSizeOverride callback that gives the number of spans the item should use
   */
  SimpleTextViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SimpleTextViewModelBuilder textAlignment(int textAlignment);

  /**
   * The first element's type is bounded by the app's own Typeface class, not the platform one.
   */
  SimpleTextViewModelBuilder typeface(Pair<? extends Typeface, Integer> typeface);

  /**
   * Both elements are boxed Integers, so either one may be null as far as the type allows.
   */
  SimpleTextViewModelBuilder sizes(Pair<Integer, Integer> sizes);
}
