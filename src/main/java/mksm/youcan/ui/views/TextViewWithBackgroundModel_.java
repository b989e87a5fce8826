/*
 * Holds the attributes of one TextViewWithBackground row in an Epoxy list and copies them onto the
 * view. Callers set values through chained setters, and each setter calls onMutation and marks its
 * attribute in a bit set. addTo then requires that sizes and text were set before the model joins
 * a controller. On bind the model pushes every attribute to the view, or, when handed a previous
 * model of the same class, only the attributes whose values differ. equals and hashCode cover the
 * attribute values but only whether each listener is present, and Epoxy's diffing relies on them
 * to decide whether a row must be rebound.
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

public class TextViewWithBackgroundModel_ extends EpoxyModel<TextViewWithBackground> implements GeneratedModel<TextViewWithBackground>, TextViewWithBackgroundModelBuilder {
  /**
   * Bit i marks attribute i as assigned: 0 sizes, 1 textColor, 2 typeface, 3 radius, 4
   * backgroundColor, 5 paddings, 6 text. Only bits 0 and 6 are ever checked, in addTo.
   */
  private final BitSet assignedAttributes = new BitSet(7);
  private OnModelBoundListener<TextViewWithBackgroundModel_, TextViewWithBackground> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextViewWithBackgroundModel_, TextViewWithBackground> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextViewWithBackgroundModel_, TextViewWithBackground> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextViewWithBackgroundModel_, TextViewWithBackground> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * sizes is left out of the constructor's explicit nulls; it stays null until sizes(...) is
   * called, and that setter refuses null.
   */
  private Pair<Integer, Integer> sizes;
  private Integer textColor;
  private Pair<? extends Typeface, Integer> typeface;
  private Integer radius;
  private Integer backgroundColor;
  private Paddings paddings;
  /**
   * May hold a plain CharSequence or a string or plural resource with arguments; it is turned into
   * text against a Context only when bound or when getText is called.
   */
  private StringAttributeData text;

  public TextViewWithBackgroundModel_() {
    super();
    this.textColor = null;
    this.typeface = null;
    this.radius = null;
    this.backgroundColor = null;
    this.paddings = null;
    // text starts as an empty holder rather than null, so the text overloads can call setValue on
    // it directly and bind never has to handle a null holder.
    this.text = new StringAttributeData();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and the required checks run afterwards, so a model missing sizes or
    // text makes this call throw IllegalStateException. Neither attribute can be made null through
    // a setter that succeeds, so the bit is the only thing checked.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for sizes");
    }
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TextViewWithBackground object, final int position) {
    // Throws if any setter, each of which calls onMutation, changed the model after it was added
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextViewWithBackground object, int position) {
    // The bound listener runs after the view has received its attributes. The validation that
    // follows also catches a listener that mutates this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextViewWithBackgroundModel_ sizes(Pair<Integer, Integer> sizes) {
    // Null is rejected before bit 0 is set, so a failed call leaves sizes unassigned and addTo
    // still fails.
    if (sizes == null) {
      throw new IllegalArgumentException("sizes cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.sizes = sizes;
    return this;
  }

  public Pair<Integer, Integer> sizes() {
    return sizes;
  }

  @Override
  public TextViewWithBackgroundModel_ textColor(Integer textColor) {
    // The optional setters accept null, store it as is and pass it to the view on bind; their bits
    // are recorded but never enforced.
    assignedAttributes.set(1);
    onMutation();
    this.textColor = textColor;
    return this;
  }

  public Integer textColor() {
    return textColor;
  }

  @Override
  public TextViewWithBackgroundModel_ typeface(
      Pair<? extends Typeface, Integer> typeface) {
    assignedAttributes.set(2);
    onMutation();
    this.typeface = typeface;
    return this;
  }

  public Pair<? extends Typeface, Integer> typeface() {
    return typeface;
  }

  @Override
  public TextViewWithBackgroundModel_ radius(Integer radius) {
    assignedAttributes.set(3);
    onMutation();
    this.radius = radius;
    return this;
  }

  public Integer radius() {
    return radius;
  }

  @Override
  public TextViewWithBackgroundModel_ backgroundColor(Integer backgroundColor) {
    assignedAttributes.set(4);
    onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  public Integer backgroundColor() {
    return backgroundColor;
  }

  @Override
  public TextViewWithBackgroundModel_ paddings(Paddings paddings) {
    assignedAttributes.set(5);
    onMutation();
    this.paddings = paddings;
    return this;
  }

  public Paddings paddings() {
    return paddings;
  }

  @Override
  public TextViewWithBackgroundModel_ text(CharSequence text) {
    // Unlike sizes, the mutation and bit 6 are recorded before the null check, so text(null)
    // throws but still leaves bit 6 set.
    onMutation();
    assignedAttributes.set(6);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  /**
   * Resolves the stored value with the given context, so resource-based text comes back as the
   * formatted string for that context's resources.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public TextViewWithBackgroundModel_ text(int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    // Only the resource id is stored here; it is looked up when bound, so an invalid id surfaces
    // at bind time rather than here.
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ textQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    // quantity selects the plural form of quantityRes, and formatArgs fill its placeholders, for
    // example quantity 1 versus 5 choosing different plural strings.
    this.text.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void bind(TextViewWithBackground object) {
    // A full bind pushes every attribute, including nulls, in a fixed order, and resolves text
    // with the view's own context.
    super.bind(object);
    object.backgroundColor(backgroundColor);
    object.sizes(sizes);
    object.paddings(paddings);
    object.text(text.toString(object.getContext()));
    object.textColor(textColor);
    object.setRadius(radius);
    object.typeface(typeface);
  }

  @Override
  public void bind(TextViewWithBackground object, EpoxyModel previousModel) {
    // instanceof is false for null as well, so a missing or different previous model falls back to
    // the full bind.
    if (!(previousModel instanceof TextViewWithBackgroundModel_)) {
      bind(object);
      return;
    }
    TextViewWithBackgroundModel_ that = (TextViewWithBackgroundModel_) previousModel;
    // super.bind is called directly here, because calling bind(object) would reapply every
    // attribute.
    super.bind(object);
    // Each attribute below is reapplied only if its nullness changed or equals reports a
    // difference. For example, radius 8 then 8 makes no call, while radius 8 then null calls
    // setRadius(null).
    if ((backgroundColor == null) != (that.backgroundColor == null)) {
      object.backgroundColor(backgroundColor);
    } else if (backgroundColor != null && backgroundColor.equals(that.backgroundColor) == false) {
      object.backgroundColor(backgroundColor);
    }
    if ((sizes == null) != (that.sizes == null)) {
      object.sizes(sizes);
    } else if (sizes != null && sizes.equals(that.sizes) == false) {
      object.sizes(sizes);
    }
    if ((paddings == null) != (that.paddings == null)) {
      object.paddings(paddings);
    } else if (paddings != null && paddings.equals(that.paddings) == false) {
      object.paddings(paddings);
    }
    // text is never null in this class, because the constructor and reset both assign a new
    // holder, so in practice only the equals branch decides.
    if ((text == null) != (that.text == null)) {
      object.text(text.toString(object.getContext()));
    } else if (text != null && text.equals(that.text) == false) {
      object.text(text.toString(object.getContext()));
    }
    if ((textColor == null) != (that.textColor == null)) {
      object.textColor(textColor);
    } else if (textColor != null && textColor.equals(that.textColor) == false) {
      object.textColor(textColor);
    }
    if ((radius == null) != (that.radius == null)) {
      object.setRadius(radius);
    } else if (radius != null && radius.equals(that.radius) == false) {
      object.setRadius(radius);
    }
    if ((typeface == null) != (that.typeface == null)) {
      object.typeface(typeface);
    } else if (typeface != null && typeface.equals(that.typeface) == false) {
      object.typeface(typeface);
    }
  }

  @Override
  public void unbind(TextViewWithBackground object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // The unbind listener runs after the base class has finished unbinding.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TextViewWithBackground object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears about the visibility change before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextViewWithBackground object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected TextViewWithBackground buildView(ViewGroup parent) {
    TextViewWithBackground v = new TextViewWithBackground(parent.getContext());
    // The view is built in code at full parent width with wrapped height; no layout resource is
    // involved, which is why getDefaultLayout and layout(int) throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TextViewWithBackgroundModel_)) {
      return false;
    }
    // The base comparison runs before this class's fields are compared, so two models that differ
    // in the base class fields are unequal.
    if (!super.equals(o)) {
      return false;
    }
    TextViewWithBackgroundModel_ that = (TextViewWithBackgroundModel_) o;
    // Listeners are compared only by presence, so replacing one non-null listener with another
    // leaves the models equal and does not trigger a rebind.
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
    if ((sizes == null) != (that.sizes == null)) {
      return false;
    }
    // After the nullness check above, this compares values with equals. The same two-step pattern
    // repeats for every attribute below.
    if (sizes != null ? !sizes.equals(that.sizes) : that.sizes != null) {
      return false;
    }
    if ((textColor == null) != (that.textColor == null)) {
      return false;
    }
    if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
      return false;
    }
    if ((typeface == null) != (that.typeface == null)) {
      return false;
    }
    if (typeface != null ? !typeface.equals(that.typeface) : that.typeface != null) {
      return false;
    }
    if ((radius == null) != (that.radius == null)) {
      return false;
    }
    if (radius != null ? !radius.equals(that.radius) : that.radius != null) {
      return false;
    }
    if ((backgroundColor == null) != (that.backgroundColor == null)) {
      return false;
    }
    if (backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null) {
      return false;
    }
    if ((paddings == null) != (that.paddings == null)) {
      return false;
    }
    if (paddings != null ? !paddings.equals(that.paddings) : that.paddings != null) {
      return false;
    }
    if ((text == null) != (that.text == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // This mirrors equals. Each listener adds only 1 or 0, so equal models always hash alike
    // despite holding different listener objects.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (sizes != null ? sizes.hashCode() : 0);
    _result = 31 * _result + (textColor != null ? textColor.hashCode() : 0);
    _result = 31 * _result + (typeface != null ? typeface.hashCode() : 0);
    _result = 31 * _result + (radius != null ? radius.hashCode() : 0);
    _result = 31 * _result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
    _result = 31 * _result + (paddings != null ? paddings.hashCode() : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "TextViewWithBackgroundModel_{"
        + "sizes_Pair=" + sizes
        + ", textColor_Integer=" + textColor
        + ", typeface_Pair=" + typeface
        + ", radius_Integer=" + radius
        + ", backgroundColor_Integer=" + backgroundColor
        + ", paddings_Paddings=" + paddings
        + ", text_StringAttributeData=" + text
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills the whole grid width: with 3 spans per row it takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TextViewWithBackgroundModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TextViewWithBackgroundModel_ reset() {
    // Listeners, assigned bits and every attribute are cleared, and text gets a fresh empty
    // holder, so a reused model must set sizes and text again before addTo passes.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.sizes = null;
    this.textColor = null;
    this.typeface = null;
    this.radius = null;
    this.backgroundColor = null;
    this.paddings = null;
    this.text = new StringAttributeData();
    // The base reset runs last, after this class's state has been cleared.
    super.reset();
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ id(Number... identifiers) {
    super.id(identifiers);
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextViewWithBackgroundModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ onBind(
      OnModelBoundListener<TextViewWithBackgroundModel_, TextViewWithBackground> listener) {
    // Listener setters also call onMutation, so changing a listener after the model is added is
    // caught by the same validation as attribute changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ onUnbind(
      OnModelUnboundListener<TextViewWithBackgroundModel_, TextViewWithBackground> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextViewWithBackgroundModel_, TextViewWithBackground> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextViewWithBackgroundModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextViewWithBackgroundModel_, TextViewWithBackground> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }
}
