/*
 * Holds the display settings for an InfoBlock view: background, icon, text color, optional margins
 * and text. It applies them to the view when Epoxy binds the row. Each setter calls onMutation
 * before changing a field, so Epoxy can catch edits made after the model was added, and marks its
 * attribute in a bit set; addTo then requires that text was set. Binding either copies every value
 * or, given the previous model shown in that place, only the values that differ. Optional
 * listeners receive bind, unbind and visibility events, and equals/hashCode let Epoxy's diffing
 * see when anything changed.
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

/**
 * Model for {@link InfoBlock}
 */
public class InfoBlockModel_ extends EpoxyModel<InfoBlock> implements GeneratedModel<InfoBlock>, InfoBlockModelBuilder {
  private OnModelBoundListener<InfoBlockModel_, InfoBlock> onBindListener;
  private OnModelUnboundListener<InfoBlockModel_, InfoBlock> onUnbindListener;
  private OnModelVisibilityStateChangedListener<InfoBlockModel_, InfoBlock> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<InfoBlockModel_, InfoBlock> onVisibilityChangedListener;

  /**
   * Bit indexes are 0 background, 1 icon, 2 textColor, 3 customMargins and 4 text; only bit 4 is
   * ever read, in addTo, so text is the only required attribute.
   */
  private final BitSet assignedAttributes = new BitSet(5);
  private int background = 0;
  private int icon = 0;
  private int textColor = 0;
  /**
   * Left null unless set, and passed to the view unchanged in that case.
   */
  private Integer customMargins = null;
  /**
   * Can hold a string resource, a formatted resource, a plural resource or literal text; it is
   * only turned into characters at bind time, using the view's Context.
   */
  private StringAttributeData text = new StringAttributeData();

  public InfoBlockModel_() {}

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs only after super.addTo and the debug validation, so a model without text
    // fails at the point it is added to the controller.
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  public int background() {
    return background;
  }

  public InfoBlockModel_ background(int background) {
    assignedAttributes.set(0);
    // onMutation comes before the assignment so Epoxy can reject the change while the model still
    // holds its old value.
    onMutation();
    this.background = background;
    return this;
  }

  public int icon() {
    return icon;
  }

  public InfoBlockModel_ icon(int icon) {
    assignedAttributes.set(1);
    onMutation();
    this.icon = icon;
    return this;
  }

  public int textColor() {
    return textColor;
  }

  public InfoBlockModel_ textColor(int textColor) {
    assignedAttributes.set(2);
    onMutation();
    this.textColor = textColor;
    return this;
  }

  public Integer customMargins() {
    return customMargins;
  }

  public InfoBlockModel_ customMargins(Integer customMargins) {
    assignedAttributes.set(3);
    onMutation();
    this.customMargins = customMargins;
    return this;
  }

  /**
   * Resolves resource-based text against the given Context, so callers outside binding need one
   * too.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  public InfoBlockModel_ text(int textRes) {
    onMutation();
    assignedAttributes.set(4);
    text.setValue(textRes);
    return this;
  }

  /**
   * formatArgs are stored with the resource id and applied when the text is resolved.
   */
  public InfoBlockModel_ text(int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    text.setValue(textRes, formatArgs);
    return this;
  }

  /**
   * A null CharSequence throws IllegalArgumentException instead of being stored; use the resource
   * overloads for resource text.
   */
  public InfoBlockModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes.set(4);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  /**
   * quantity picks the plural form, e.g. 1 may resolve to a singular string and 5 to a plural one,
   * with formatArgs filled in afterwards.
   */
  public InfoBlockModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InfoBlock object,
      final int position) {
    // Compares the model with the state recorded when it was added, so a setter called between
    // addTo and bind throws.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InfoBlock object) {
    super.bind(object);
    object.background(background);
    object.icon(icon);
    // Text is resolved here with the view's own Context, so resource ids become localized strings
    // for that view.
    object.text(text.toString(object.getContext()));
    object.customMargins(customMargins);
    object.textColor(textColor);
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public void bind(InfoBlock object, EpoxyModel previousModel) {
    // Without a previous InfoBlockModel_ to diff against, every property is pushed to the view.
    if (!(previousModel instanceof InfoBlockModel_)) {
      bind(object);
      return;
    }
    InfoBlockModel_ that = (InfoBlockModel_) previousModel;
    super.bind(object);
    if (background != that.background) {
      object.background(background);
    }
    if (icon != that.icon) {
      object.icon(icon);
    }
    // text is never null in this class (set at construction and in reset), so this is a plain
    // equals test; an unchanged resource id skips re-resolving the string.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.text(text.toString(object.getContext()));
    }
    // Compared by value, so 8 to 8 leaves the view alone, while 8 to null calls
    // customMargins(null).
    if (customMargins != null ? !customMargins.equals(that.customMargins) : that.customMargins != null) {
      object.customMargins(customMargins);
    }
    if (textColor != that.textColor) {
      object.textColor(textColor);
    }
  }

  @Override
  public void unbind(InfoBlock object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(final InfoBlock object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a change that listener makes to this model is caught as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InfoBlockModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InfoBlockModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public InfoBlockModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InfoBlockModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InfoBlockModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InfoBlockModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InfoBlockModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so a layout resource cannot be accepted.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InfoBlockModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InfoBlockModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InfoBlockModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InfoBlockModel_ onBind(
      OnModelBoundListener<InfoBlockModel_, InfoBlock> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public InfoBlockModel_ onUnbind(
      OnModelUnboundListener<InfoBlockModel_, InfoBlock> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public InfoBlockModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoBlockModel_, InfoBlock> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public InfoBlockModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoBlockModel_, InfoBlock> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InfoBlock object) {
    // The user listener runs before the base handling for each visibility event.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InfoBlock object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InfoBlockModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row: in a grid of 3 spans it occupies all 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public InfoBlockModel_ reset() {
    // Restores every field to its constructor default; text gets a new holder instead of being
    // cleared in place.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedAttributes.clear();
    background = 0;
    icon = 0;
    textColor = 0;
    customMargins = null;
    text = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  protected InfoBlock buildView(ViewGroup parent) {
    InfoBlock v = new InfoBlock(parent.getContext());
    // Width fills the parent and height wraps the content; MarginLayoutParams leaves room for
    // margins to be set on the view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    return "InfoBlockModel_{"
        + "background_Int=" + background
        + ", icon_Int=" + icon
        + ", textColor_Int=" + textColor
        + ", customMargins_Integer=" + customMargins
        + ", text_StringAttributeData=" + text
        + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InfoBlockModel_)) return false;
    if (!super.equals(o)) return false;
    InfoBlockModel_ that = (InfoBlockModel_) o;
    // Listeners count only by presence, so swapping one non-null listener for another does not
    // make two models unequal or trigger a rebind.
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if (background != that.background) return false;
    if (icon != that.icon) return false;
    if (textColor != that.textColor) return false;
    if (customMargins != null ? !customMargins.equals(that.customMargins) : that.customMargins != null) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence contributes 1 or 0, matching the presence-only test in equals so equal
    // models hash alike.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + background;
    result = 31 * result + icon;
    result = 31 * result + textColor;
    result = 31 * result + (customMargins != null ? customMargins.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }
}
