/*
 * Epoxy model that holds five display attributes (text color, a size pair, background, a button
 * pair and text) for a TextBlock view built in code, and copies them onto the view when bound.
 * Each setter records its attribute in a bit set, calls onMutation before changing state and
 * returns the model so calls can chain. On a rebind against an earlier TextBlockModel_, only the
 * attributes that differ are pushed to the view. equals and hashCode cover the attributes plus
 * whether each listener is set, and the optional listeners fire from the bind, unbind and
 * visibility callbacks.
 */
package mksm.youcan.ui.views;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Pair;

import mksm.youcan.ui.base.AppContext;
import mksm.youcan.ui.util.ButtonInfo;

public class TextBlockModel_ extends EpoxyModel<TextBlock> implements GeneratedModel<TextBlock>, TextBlockModelBuilder {
  private OnModelBoundListener<TextBlockModel_, TextBlock> onModelBoundListener;

  private OnModelUnboundListener<TextBlockModel_, TextBlock> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<TextBlockModel_, TextBlock> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TextBlockModel_, TextBlock> onModelVisibilityChangedListener;

  /**
   * Bit indexes used by the setters: 0 textColor, 1 sizes, 2 background, 3 button, 4 text; reset
   * clears all five.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  private Integer textColor;

  private Pair<Integer, Integer> sizes;

  private Integer background;

  private Pair<ButtonInfo, AppContext> button;

  private StringAttributeData text;

  public TextBlockModel_() {
    super();
    this.textColor = null;
    this.sizes = null;
    this.background = null;
    this.button = null;
    // Text starts as a StringAttributeData wrapping a null CharSequence rather than a null field,
    // so bind and getText can call text.toString(context) without a null check; the text overloads
    // change this object in place.
    this.text = new StringAttributeData((CharSequence) null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Uses the validating add path so that onMutation and validateStateHasNotChangedSinceAdded can
    // later detect changes made after the model joined the controller.
    addWithDebugValidation(controller);
  }

  public Integer background() {
    return background;
  }

  @Override
  public TextBlockModel_ background(Integer background) {
    // Marks background as assigned, and onMutation runs before the field is written so a model
    // already added to a controller is checked before it changes.
    assignedAttributes.set(2);
    onMutation();
    this.background = background;
    return this;
  }

  @Override
  public void bind(TextBlock object) {
    super.bind(object);
    // Full bind pushes every attribute, nulls included; text is resolved with the view's own
    // context, so a resource id or plural given earlier becomes a CharSequence only at this point.
    object.button(button);
    object.sizes(sizes);
    object.background(background);
    object.text(text.toString(object.getContext()));
    object.textColor(textColor);
  }

  @Override
  public void bind(TextBlock object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so it falls back to a
    // full bind.
    if (!(previousModel instanceof TextBlockModel_)) {
      bind(object);
      return;
    }
    TextBlockModel_ that = (TextBlockModel_) previousModel;
    super.bind(object);
    // Null-safe inequality: two nulls count as equal, and a non-null value compares with equals;
    // e.g. previous sizes (10, 20) and current (10, 20) are equal Pairs, so view.sizes is skipped,
    // while (10, 20) after null is pushed.
    if ((button != null ? !button.equals(that.button) : that.button != null)) {
      object.button(button);
    }
    if ((sizes != null ? !sizes.equals(that.sizes) : that.sizes != null)) {
      object.sizes(sizes);
    }
    if ((background != null ? !background.equals(that.background) : that.background != null)) {
      object.background(background);
    }
    // StringAttributeData equality decides whether the text is resolved and set again.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.text(text.toString(object.getContext()));
    }
    if ((textColor != null ? !textColor.equals(that.textColor) : that.textColor != null)) {
      object.textColor(textColor);
    }
  }

  @Override
  protected TextBlock buildView(ViewGroup parent) {
    // The view is built in code with the parent's context, filling the parent's width and wrapping
    // its content's height; margin layout params leave room for margins.
    TextBlock v = new TextBlock(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  public Pair<ButtonInfo, AppContext> button() {
    return button;
  }

  @Override
  public TextBlockModel_ button(Pair<ButtonInfo, AppContext> button) {
    assignedAttributes.set(3);
    onMutation();
    this.button = button;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextBlockModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextBlockModel_ that = (TextBlockModel_) o;
    // Listeners are compared only by whether each is set, so two models with different listener
    // instances but equal attributes count as equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((textColor != null ? !textColor.equals(that.textColor) : that.textColor != null)) {
      return false;
    }
    if ((sizes != null ? !sizes.equals(that.sizes) : that.sizes != null)) {
      return false;
    }
    if ((background != null ? !background.equals(that.background) : that.background != null)) {
      return false;
    }
    if ((button != null ? !button.equals(that.button) : that.button != null)) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout resource because buildView creates the view; layout(int) below throws for
    // the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, e.g. in a 3-span grid it returns 3 so the block fills a whole row.
    return totalSpanCount;
  }

  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(TextBlock object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a change made by the listener during bind is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, TextBlock object, int position) {
    // Checked before binding, covering changes made between adding the model and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence contributes 1 or 0, matching equals, which also checks only whether each
    // listener is set.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
    result = 31 * result + (sizes != null ? sizes.hashCode() : 0);
    result = 31 * result + (background != null ? background.hashCode() : 0);
    result = 31 * result + (button != null ? button.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public TextBlockModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextBlockModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextBlockModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextBlockModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextBlockModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public TextBlockModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextBlockModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextBlockModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextBlockModel_ onBind(OnModelBoundListener<TextBlockModel_, TextBlock> listener) {
    // Listener setters call onMutation but set no bit in assignedAttributes.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public TextBlockModel_ onUnbind(OnModelUnboundListener<TextBlockModel_, TextBlock> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public TextBlockModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TextBlockModel_, TextBlock> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TextBlock object) {
    if (onModelVisibilityChangedListener != null) {
      // The model's listener runs before the base class handling.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextBlockModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextBlockModel_, TextBlock> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextBlock object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextBlockModel_ reset() {
    // Returns the model to its constructed state: listeners, assigned bits and attributes are
    // cleared and text gets a fresh empty holder, then the base reset runs.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.textColor = null;
    this.sizes = null;
    this.background = null;
    this.button = null;
    this.text = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public TextBlockModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextBlockModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public Pair<Integer, Integer> sizes() {
    return sizes;
  }

  @Override
  public TextBlockModel_ sizes(Pair<Integer, Integer> sizes) {
    assignedAttributes.set(1);
    onMutation();
    this.sizes = sizes;
    return this;
  }

  @Override
  public TextBlockModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextBlockModel_ text(int stringRes) {
    onMutation();
    // All text overloads write into the same holder, so the last call wins; e.g. text("a")
    // followed by text(stringRes) leaves only the resource.
    assignedAttributes.set(4);
    text.setValue(stringRes);
    return this;
  }

  @Override
  public TextBlockModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextBlockModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes.set(4);
    this.text.setValue(text);
    return this;
  }

  public Integer textColor() {
    return textColor;
  }

  @Override
  public TextBlockModel_ textColor(Integer textColor) {
    assignedAttributes.set(0);
    onMutation();
    this.textColor = textColor;
    return this;
  }

  @Override
  public TextBlockModel_ textQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    // The quantity and format arguments are stored and only turned into a string in bind or
    // getText.
    text.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public String toString() {
    // Lists the five attributes, then the base model's string; listeners are not included.
    return "TextBlockModel_{" +
        "textColor_Integer=" + textColor +
        ", sizes_Pair=" + sizes +
        ", background_Integer=" + background +
        ", button_Pair=" + button +
        ", text_StringAttributeData=" + text +
        "}" + super.toString();
  }

  @Override
  public void unbind(TextBlock object) {
    // Base unbind runs first, then the unbound listener, if one is set.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }
}
