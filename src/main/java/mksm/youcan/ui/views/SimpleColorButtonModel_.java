/*
 * Describes an Epoxy list model that builds a SimpleColorButton in code and pushes its color,
 * background, text color, click listener and text onto it. Each setter marks a bit in
 * assignedAttributes and calls onMutation, and addTo throws unless text has been set. A plain bind
 * applies every attribute, while the bind that receives the previously bound model reapplies only
 * the attributes that differ. Optional bound, unbound and visibility callbacks are stored by their
 * setters and invoked from the matching lifecycle hooks. equals and hashCode compare those
 * callbacks only by whether they are present.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SimpleColorButtonModel_ extends EpoxyModel<SimpleColorButton>
    implements GeneratedModel<SimpleColorButton>, SimpleColorButtonModelBuilder {
  private OnModelBoundListener<SimpleColorButtonModel_, SimpleColorButton> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SimpleColorButtonModel_, SimpleColorButton> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SimpleColorButtonModel_, SimpleColorButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SimpleColorButtonModel_, SimpleColorButton> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits mark which setters have run: 0 color, 1 background, 2 textColor, 3 listener, 4 text. Only
   * bits 0 and 4 are read here. Bit 0 decides how bind handles color, and bit 4 is required by
   * addTo.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  private int color;

  private Integer background;

  private Integer textColor;

  private Function0<Unit> listener;

  /**
   * Holds a literal CharSequence, a string resource or a plural resource with format args, and is
   * only turned into text by toString(context) at bind time, so resources resolve with the view's
   * context.
   */
  private StringAttributeData text = new StringAttributeData();

  /**
   * These three start as null, and bind passes them through unchanged, so the view receives nulls
   * for any of them the caller never sets.
   */
  public SimpleColorButtonModel_() {
    super();
    this.background = null;
    this.textColor = null;
    this.listener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after super.addTo and addWithDebugValidation, so a missing text throws an
    // IllegalStateException only once the model has already been handed to the controller.
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView instead, so layout resources are refused both here and in
    // layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected SimpleColorButton buildView(ViewGroup parent) {
    SimpleColorButton v = new SimpleColorButton(parent.getContext());
    // The button fills the parent's width and sizes its height to its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(SimpleColorButton object) {
    super.bind(object);
    // An unset color calls the view's no-argument color() rather than passing the field's default
    // of 0.
    if (assignedAttributes.get(0)) {
      object.color(color);
    } else {
      object.color();
    }
    object.background(background);
    object.listener(listener);
    object.text(text.toString(object.getContext()));
    object.textColor(textColor);
  }

  /**
   * Receives the model previously bound to this view. A model of another type falls back to the
   * full bind. Otherwise each attribute is pushed only on change: for example, an old color of 5
   * and a new color of 5 is skipped. A new model with no color after an old one with a color calls
   * color() to replace it.
   */
  @Override
  public void bind(SimpleColorButton object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SimpleColorButtonModel_)) {
      bind(object);
      return;
    }
    SimpleColorButtonModel_ that = (SimpleColorButtonModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(0)) {
      if (color != that.color) {
        object.color(color);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.color();
    }
    // The comparison is null-safe, so a change from a value to null still calls background(null)
    // on the view.
    if ((background != null ? !background.equals(that.background) : that.background != null)) {
      object.background(background);
    }
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      object.listener(listener);
    }
    // Text is compared as StringAttributeData, so the resource is re-resolved only when the stored
    // source or arguments differ.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.text(text.toString(object.getContext()));
    }
    if ((textColor != null ? !textColor.equals(that.textColor) : that.textColor != null)) {
      object.textColor(textColor);
    }
  }

  @Override
  public void unbind(SimpleColorButton object) {
    super.unbind(object);
    // The bound callback is fired from handlePostBind, while the unbound callback fires here after
    // the base class has unbound the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Each setter marks its bit and calls onMutation before the field changes, then returns this for
   * chaining.
   */
  public SimpleColorButtonModel_ color(int color) {
    this.assignedAttributes.set(0);
    onMutation();
    this.color = color;
    return this;
  }

  public int color() {
    return color;
  }

  public SimpleColorButtonModel_ background(Integer background) {
    this.assignedAttributes.set(1);
    onMutation();
    this.background = background;
    return this;
  }

  public Integer background() {
    return background;
  }

  public SimpleColorButtonModel_ textColor(Integer textColor) {
    this.assignedAttributes.set(2);
    onMutation();
    this.textColor = textColor;
    return this;
  }

  public Integer textColor() {
    return textColor;
  }

  public SimpleColorButtonModel_ listener(Function0<Unit> listener) {
    this.assignedAttributes.set(3);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  /**
   * The text setters call onMutation before setting bit 4, which is the reverse of the order in
   * the other setters. Every text overload sets the same bit, so any one of them satisfies addTo.
   */
  public SimpleColorButtonModel_ text(int textRes) {
    onMutation();
    assignedAttributes.set(4);
    this.text.setValue(textRes);
    return this;
  }

  public SimpleColorButtonModel_ text(int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.text.setValue(textRes, formatArgs);
    return this;
  }

  /**
   * A null argument throws an IllegalArgumentException only after bit 4 is set and onMutation has
   * run, and the previous text value stays in place.
   */
  public SimpleColorButtonModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes.set(4);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  /**
   * Sets the text from a quantity resource.
   */
  public SimpleColorButtonModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    // The quantity picks the plural form, and formatArgs fill its placeholders when the text is
    // resolved at bind time.
    onMutation();
    assignedAttributes.set(4);
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored text with the caller's context instead of a bound view's context.
   */
  public CharSequence getText(Context context) {
    return this.text.toString(context);
  }

  public SimpleColorButtonModel_ onBind(
      OnModelBoundListener<SimpleColorButtonModel_, SimpleColorButton> listener) {
    // Setting a callback also counts as a mutation, because equals and hashCode depend on whether
    // each callback is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SimpleColorButtonModel_ onUnbind(
      OnModelUnboundListener<SimpleColorButtonModel_, SimpleColorButton> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SimpleColorButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleColorButtonModel_, SimpleColorButton> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SimpleColorButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleColorButtonModel_, SimpleColorButton> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SimpleColorButton object) {
    // The user callback runs before the base class handles the visibility change.
    // onVisibilityStateChanged below follows the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SimpleColorButton object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SimpleColorButtonModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    color = 0;
    background = null;
    textColor = null;
    listener = null;
    text = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public SimpleColorButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SimpleColorButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SimpleColorButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SimpleColorButtonModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SimpleColorButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleColorButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SimpleColorButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleColorButtonModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SimpleColorButtonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SimpleColorButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SimpleColorButtonModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The four Epoxy callbacks count only by presence, so two models with different callback
   * instances compare equal. Data fields and the click listener are compared with equals, and
   * color is compared even when unset, because both sides then hold 0.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SimpleColorButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SimpleColorButtonModel_ that = (SimpleColorButtonModel_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((color != that.color)) {
      return false;
    }
    if ((background != null ? !background.equals(that.background) : that.background != null)) {
      return false;
    }
    if ((textColor != null ? !textColor.equals(that.textColor) : that.textColor != null)) {
      return false;
    }
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each callback contributes only 1 or 0, so hashes stay consistent with
    // equality.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + color;
    result = 31 * result + (background != null ? background.hashCode() : 0);
    result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener and the callbacks are left out of the string.
    return "SimpleColorButtonModel_{"
        + "color_Int=" + color
        + ", background_Integer=" + background
        + ", textColor_Integer=" + textColor
        + ", text_StringAttributeData=" + text
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleColorButton object,
      final int position) {
    // Throws with the given message if the model was changed after addTo. The position is passed
    // along for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleColorButton object, int position) {
    // The bound callback runs after bind, and the validation that follows catches a callback that
    // changes the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the full row, for example 3 spans when totalSpanCount is 3, whatever
    // its position.
    return totalSpanCount;
  }
}
