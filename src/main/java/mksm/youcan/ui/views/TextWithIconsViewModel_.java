/*
 * An Epoxy model that holds the attributes of a TextWithIconsView built in code and copies them
 * onto that view when it is bound. Each setter marks its attribute in a bit set, calls onMutation
 * before storing the value, and returns the model so calls can be chained. addTo rejects a model
 * that lacks textSize or text. Of the two bind variants, the one given a previous model of the
 * same class skips values equal to the old ones. equals and hashCode compare attribute values but
 * only whether each listener is present, and reset returns the model to its initial state for
 * reuse.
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

import mksm.youcan.ui.util.Typeface;

public class TextWithIconsViewModel_ extends EpoxyModel<TextWithIconsView> implements GeneratedModel<TextWithIconsView>, TextWithIconsViewModelBuilder {
  /**
   * Bit indices as the setters use them: 0 textColor, 1 textSize, 2 leftIcon, 3 rightIcon, 4
   * typeface, 5 text; only bits 1 and 5 are checked in addTo.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  /**
   * Defaults to 0 and is passed to the view on every full bind, even if textColor was never
   * called.
   */
  private int textColor = 0;

  /**
   * Stays null until textSize is called; the setter refuses null, so a model that passed addTo
   * always has a value here.
   */
  private Pair<Integer, Integer> textSize;

  /**
   * Both icon fields may be null, and null is passed to the view as is.
   */
  private Integer leftIcon = null;

  private Integer rightIcon = null;

  private Pair<? extends Typeface, Integer> typeface = null;

  /**
   * Can hold a plain CharSequence or a string, format or plural resource reference, so its final
   * text is only produced with a Context at bind time.
   */
  private StringAttributeData text = new StringAttributeData();

  /**
   * The four listener fields count for equals and hashCode only by being null or not.
   */
  private OnModelBoundListener<TextWithIconsViewModel_, TextWithIconsView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TextWithIconsViewModel_, TextWithIconsView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TextWithIconsViewModel_, TextWithIconsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TextWithIconsViewModel_, TextWithIconsView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Required attributes are checked by bit, not by field value; for example, a model given only
    // text(...) fails here with "A value is required for textSize".
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for textSize");
    }
    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  protected TextWithIconsView buildView(ViewGroup parent) {
    // The view takes the parent's context, which bind later also uses to resolve text resources.
    TextWithIconsView v = new TextWithIconsView(parent.getContext());
    // Full width with wrapped height, using margin-capable layout params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(TextWithIconsView object) {
    super.bind(object);
    object.rightIcon(rightIcon);
    object.textSize(textSize);
    object.leftIcon(leftIcon);
    // Resolved against the view's own context on each bind, so resource and plural text turns into
    // a string only here.
    object.text(this.text.toString(object.getContext()));
    object.textColor(textColor);
    object.typeface(typeface);
  }

  /**
   * Bind {@code object} to the current attributes. This will skip setter calls that wouldn't change
   * the current value of a view due to equals checks. This can be useful if the view has custom
   * behavior that should persist across view bindings whenever a value doesn't change.
   * <p>
   * If {@code previousModel} is of a different model type this call will delegate to
   * {@link #bind(Object)}.
   */
  @Override
  public void bind(TextWithIconsView object, EpoxyModel previousModel) {
    // A previous model of another class holds none of these fields, so every attribute is pushed
    // with a full bind.
    if (!(previousModel instanceof TextWithIconsViewModel_)) {
      bind(object);
      return;
    }
    TextWithIconsViewModel_ that = (TextWithIconsViewModel_) previousModel;
    // super.bind is called directly rather than bind(object), which would push every attribute and
    // defeat the diff below.
    super.bind(object);
    // Null-safe difference check: if the old model had rightIcon 5 and this one has null, the
    // setter is called with null; if both are null it is skipped.
    if(rightIcon != null ? !rightIcon.equals(that.rightIcon) : that.rightIcon != null) {
      object.rightIcon(rightIcon);
    }
    if(textSize != null ? !textSize.equals(that.textSize) : that.textSize != null) {
      object.textSize(textSize);
    }
    if(leftIcon != null ? !leftIcon.equals(that.leftIcon) : that.leftIcon != null) {
      object.leftIcon(leftIcon);
    }
    // Compares the StringAttributeData holders, so a change of resource id, format arguments or
    // literal text triggers a rebind.
    if(text != null ? !text.equals(that.text) : that.text != null) {
      object.text(this.text.toString(object.getContext()));
    }
    // textColor is a primitive, so plain inequality is enough here.
    if (textColor != that.textColor) {
      object.textColor(textColor);
    }
    if(typeface != null ? !typeface.equals(that.typeface) : that.typeface != null) {
      object.typeface(typeface);
    }
  }

  @Override
  public void unbind(TextWithIconsView object) {
    super.unbind(object);
    // The unbind listener runs after the base class has unbound the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row of a grid, whatever the span count or position.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource exists; the view comes from buildView instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  public Integer leftIcon() {
    return leftIcon;
  }

  @Override
  public TextWithIconsViewModel_ leftIcon(Integer leftIcon) {
    // Accepts null, which still marks bit 2 as assigned.
    assignedAttributes.set(2);
    onMutation();
    this.leftIcon = leftIcon;
    return this;
  }

  public Integer rightIcon() {
    return rightIcon;
  }

  @Override
  public TextWithIconsViewModel_ rightIcon(Integer rightIcon) {
    assignedAttributes.set(3);
    onMutation();
    this.rightIcon = rightIcon;
    return this;
  }

  public int textColor() {
    return textColor;
  }

  @Override
  public TextWithIconsViewModel_ textColor(int textColor) {
    assignedAttributes.set(0);
    onMutation();
    this.textColor = textColor;
    return this;
  }

  public Pair<Integer, Integer> textSize() {
    return textSize;
  }

  @Override
  public TextWithIconsViewModel_ textSize(Pair<Integer, Integer> textSize) {
    // The null check comes first, so a rejected call leaves both the bit set and the stored value
    // untouched.
    if (textSize == null) {
      throw new IllegalArgumentException("textSize cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.textSize = textSize;
    return this;
  }

  public Pair<? extends Typeface, Integer> typeface() {
    return typeface;
  }

  @Override
  public TextWithIconsViewModel_ typeface(Pair<? extends Typeface, Integer> typeface) {
    assignedAttributes.set(4);
    onMutation();
    this.typeface = typeface;
    return this;
  }

  /**
   * Resolves the text with the caller's context, which may differ from the view's context used in
   * bind.
   */
  public CharSequence getText(Context context) {
    return this.text.toString(context);
  }

  @Override
  public TextWithIconsViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes.set(5);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    // The holder keeps the CharSequence; it is turned into the view's text only at bind time.
    this.text.setValue(text);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ text(int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    // Only the resource id is stored; the string is looked up when bound.
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    // The format arguments are stored with the id and applied when the string is resolved at bind.
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    // The quantity picks the plural form when the text is resolved at bind; for example quantity 1
    // against quantity 3 can select different strings.
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ onBind(
      OnModelBoundListener<TextWithIconsViewModel_, TextWithIconsView> listener) {
    onMutation();
    // This listener is called from handlePostBind, after the view has been filled.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextWithIconsViewModel_ onUnbind(
      OnModelUnboundListener<TextWithIconsViewModel_, TextWithIconsView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextWithIconsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextWithIconsViewModel_, TextWithIconsView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextWithIconsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextWithIconsViewModel_, TextWithIconsView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextWithIconsView view) {
    // The model's own listener is told before the base class handles the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextWithIconsView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // As with visibility changes, the registered listener runs before the base class
      // implementation.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TextWithIconsViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The override only narrows the return type so chaining keeps this model's type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ layout(int layoutRes) {
    // Programmatic views have no layout, so any layout id is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextWithIconsViewModel_ id(long id) {
    // Every id overload defers to the base class and returns this model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ hide() {
    // hide, show and show(boolean) likewise defer to the base class and return this model.
    super.hide();
    return this;
  }

  @Override
  public TextWithIconsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextWithIconsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextWithIconsViewModel_ reset() {
    // Listeners, assigned bits and all attribute fields go back to their initial values before the
    // base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    textColor = 0;
    textSize = null;
    leftIcon = null;
    rightIcon = null;
    typeface = null;
    // A fresh holder is created rather than changing the old one, so the stored text starts empty
    // again.
    this.text = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextWithIconsView object,
      final int position) {
    // Before binding, the model is checked against its state when it was added; the position only
    // goes into the error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextWithIconsView object, int position) {
    // The bound listener runs before the check, so any change the listener makes to the model is
    // also caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Lists each attribute with its type, then appends the base class description.
    return "TextWithIconsViewModel_{"
        + "textColor_Int=" + textColor
        + ", textSize_Pair=" + textSize
        + ", leftIcon_Integer=" + leftIcon
        + ", rightIcon_Integer=" + rightIcon
        + ", typeface_Pair=" + typeface
        + ", text_StringAttributeData=" + text
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextWithIconsViewModel_) || !super.equals(o)) {
      return false;
    }
    TextWithIconsViewModel_ that = (TextWithIconsViewModel_) o;
    // Listeners are compared only by presence, so two models each holding a different bound
    // listener still count as equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (textColor != that.textColor) {
      return false;
    }
    if(textSize != null ? !textSize.equals(that.textSize) : that.textSize != null) {
      return false;
    }
    if(leftIcon != null ? !leftIcon.equals(that.leftIcon) : that.leftIcon != null) {
      return false;
    }
    if(rightIcon != null ? !rightIcon.equals(that.rightIcon) : that.rightIcon != null) {
      return false;
    }
    if(typeface != null ? !typeface.equals(that.typeface) : that.typeface != null) {
      return false;
    }
    if(text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which looks only at nullness, so models that are
    // equal also hash equal.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // textColor is added as its raw int value; the other attributes add their own hashCode, or 0
    // when null.
    result = 31 * result + textColor;
    result = 31 * result + (textSize != null ? textSize.hashCode() : 0);
    result = 31 * result + (leftIcon != null ? leftIcon.hashCode() : 0);
    result = 31 * result + (rightIcon != null ? rightIcon.hashCode() : 0);
    result = 31 * result + (typeface != null ? typeface.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }
}
