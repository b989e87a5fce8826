/*
 * Epoxy model that builds a HomeworkView in code and applies an icon, a color, a click callback, a
 * title and a description to it when a RecyclerView binds the row. Each setter marks the attribute
 * in a bit set and calls onMutation, and addTo rejects the model unless the listener, title and
 * desc were set. The two-argument bind compares against the previously bound model and reapplies
 * only changed values. equals and hashCode cover the same values, plus whether each lifecycle
 * listener is present, so Epoxy can tell whether a row changed.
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

public class HomeworkViewModel_ extends EpoxyModel<HomeworkView>
    implements GeneratedModel<HomeworkView>, HomeworkViewModelBuilder {
  /**
   * Bit indexes: 0 icon, 1 color, 2 listener, 3 title, 4 desc. addTo checks only bits 2 to 4, so
   * icon and color may be left unset.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  private OnModelBoundListener<HomeworkViewModel_, HomeworkView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeworkViewModel_, HomeworkView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeworkViewModel_, HomeworkView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeworkViewModel_, HomeworkView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Stays 0 when never set, and bind still pushes it to the view, because bind calls icon and
   * color unconditionally.
   */
  private int icon_Int = 0;

  private int color_Int = 0;

  /**
   * Null until listener() is called; addTo throws while bit 2 is clear.
   */
  private Function0<Unit> listener_Function0;

  /**
   * Holds literal text, a string resource with format arguments, or a plural resource with a
   * quantity; it is only turned into text at bind time, against the view's context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData desc_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // The required-attribute checks run after the base add and the debug validation hook, in the
    // order listener, title, desc. For example, a model given a title and desc but no listener
    // fails with the listener message.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for listener");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for title");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for desc");
    }
  }

  @Override
  public void bind(HomeworkView object) {
    // Title and desc are resolved with the view's own context, so resource ids become strings for
    // that view's current configuration.
    super.bind(object);
    object.color(color_Int);
    object.icon(icon_Int);
    object.listener(listener_Function0);
    object.title(title_StringAttributeData.toString(object.getContext()));
    object.desc(desc_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(HomeworkView object, EpoxyModel previousModel) {
    // When there is no previous model of this class, a full bind runs instead of a diff.
    if (!(previousModel instanceof HomeworkViewModel_)) {
      bind(object);
      return;
    }
    HomeworkViewModel_ that = (HomeworkViewModel_) previousModel;
    super.bind(object);
    // Each value is reapplied only when it differs from the previous model, so rebinding a row
    // where only the title changed makes one view call. A new function object that does not
    // override equals always counts as changed, so the listener is reapplied in that case.
    if (color_Int != that.color_Int) {
      object.color(color_Int);
    }
    if (icon_Int != that.icon_Int) {
      object.icon(icon_Int);
    }
    if (listener_Function0 != null ? !listener_Function0.equals(that.listener_Function0) : that.listener_Function0 != null) {
      object.listener(listener_Function0);
    }
    // These fields are always non-null in this class, so the check comes down to
    // StringAttributeData.equals.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.title(title_StringAttributeData.toString(object.getContext()));
    }
    if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) {
      object.desc(desc_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  protected HomeworkView buildView(ViewGroup parent) {
    // The view is created with the parent's context, spans the parent's width and wraps its
    // height; no layout resource is involved, which is why layout() and getDefaultLayout() throw.
    HomeworkView v = new HomeworkView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * set icon
   */
  public HomeworkViewModel_ icon(int icon) {
    // onMutation lets the base model detect changes made after the model was added to a
    // controller.
    assignedAttributes.set(0);
    onMutation();
    this.icon_Int = icon;
    return this;
  }

  /**
   * @return attribute icon
   */
  public int icon() {
    return this.icon_Int;
  }

  /**
   * set color
   */
  public HomeworkViewModel_ color(int color) {
    assignedAttributes.set(1);
    onMutation();
    this.color_Int = color;
    return this;
  }

  /**
   * @return attribute color
   */
  public int color() {
    return this.color_Int;
  }

  /**
   * set listener
   */
  public HomeworkViewModel_ listener(Function0<Unit> listener) {
    // A null listener is rejected before the bit is set, so a failed call leaves the model
    // unchanged.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  /**
   * @return attribute listener
   */
  public Function0<Unit> listener() {
    return this.listener_Function0;
  }

  /**
   * set title
   */
  public HomeworkViewModel_ title(int textRes) {
    onMutation();
    assignedAttributes.set(3);
    title_StringAttributeData.setValue(textRes);
    return this;
  }

  /**
   * set title
   */
  public HomeworkViewModel_ title(int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    title_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  /**
   * set title
   */
  public HomeworkViewModel_ title(CharSequence text) {
    onMutation();
    assignedAttributes.set(3);
    // The null check comes after bit 3 is set, so a null call throws but leaves the bit set and
    // the previous text in place; desc(CharSequence) follows the same order.
    if (text == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(text);
    return this;
  }

  /**
   * set title
   */
  public HomeworkViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    // Stores the plural resource, the quantity and the arguments; the quantity chooses the plural
    // form only when the text is resolved.
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * @return attribute title
   */
  public CharSequence getTitle(Context context) {
    // Resolves whichever form of title was set last against the supplied context.
    return this.title_StringAttributeData.toString(context);
  }

  /**
   * set desc
   */
  public HomeworkViewModel_ desc(int textRes) {
    onMutation();
    assignedAttributes.set(4);
    desc_StringAttributeData.setValue(textRes);
    return this;
  }

  /**
   * set desc
   */
  public HomeworkViewModel_ desc(int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    desc_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  /**
   * set desc
   */
  public HomeworkViewModel_ desc(CharSequence text) {
    onMutation();
    assignedAttributes.set(4);
    if (text == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    desc_StringAttributeData.setValue(text);
    return this;
  }

  /**
   * set desc
   */
  public HomeworkViewModel_ descQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * @return attribute desc
   */
  public CharSequence getDesc(Context context) {
    return this.desc_StringAttributeData.toString(context);
  }

  @Override
  public HomeworkViewModel_ id(long id) {
    // Each id overload passes the key to the base model and returns this typed instance, so calls
    // keep chaining with this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public HomeworkViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeworkViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeworkViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HomeworkViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeworkViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeworkViewModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and not from an inflated layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeworkViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeworkViewModel_ onBind(
      OnModelBoundListener<HomeworkViewModel_, HomeworkView> listener) {
    // Listener setters call onMutation too, because equals and hashCode depend on whether each
    // listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeworkViewModel_ onUnbind(
      OnModelUnboundListener<HomeworkViewModel_, HomeworkView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeworkViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeworkViewModel_, HomeworkView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeworkViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeworkViewModel_, HomeworkView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeworkView view) {
    // The registered visibility callback runs before the base handling; the state-change variant
    // below uses the same order.
    OnModelVisibilityChangedListener<HomeworkViewModel_, HomeworkView> l = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (l != null)  {
      l.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeworkView view) {
    OnModelVisibilityStateChangedListener<HomeworkViewModel_, HomeworkView> l = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (l != null)  {
      l.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public HomeworkViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeworkViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeworkViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HomeworkView view, int position) {
    // Before binding, checks that the model was not modified after it was added to the controller,
    // using the given message and position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(HomeworkView view, int position) {
    // The bound listener runs before the check, so a listener that mutates this model triggers the
    // "changed during the bind call" error.
    OnModelBoundListener<HomeworkViewModel_, HomeworkView> l = onModelBoundListener_epoxyGeneratedModel;
    if (l != null)  {
      l.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HomeworkView view) {
    // The base unbind runs first, then the unbound listener, if one is set.
    super.unbind(view);
    OnModelUnboundListener<HomeworkViewModel_, HomeworkView> l = onModelUnboundListener_epoxyGeneratedModel;
    if (l != null)  {
      l.onModelUnbound(this, view);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row, for example 3 of 3 spans in a three-column grid.
    return totalSpanCount;
  }

  @Override
  public HomeworkViewModel_ reset() {
    // Clears the listeners and assigned bits, returns icon and color to 0, and replaces the text
    // holders with empty ones, so a reused model must set listener, title and desc again before
    // addTo passes.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    icon_Int = 0;
    color_Int = 0;
    listener_Function0 = null;
    title_StringAttributeData = new StringAttributeData();
    desc_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeworkViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeworkViewModel_ that = (HomeworkViewModel_) o;
    // Listeners are compared only by presence, so two models with different bound listeners are
    // equal; hashCode mirrors this by adding 1 or 0.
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
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if (color_Int != that.color_Int) {
      return false;
    }
    // Unlike the lifecycle listeners, the click callback is compared with equals and so affects
    // whether a row counts as changed.
    if (listener_Function0 != null ? !listener_Function0.equals(that.listener_Function0) : that.listener_Function0 != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + icon_Int;
    result = 31 * result + color_Int;
    result = 31 * result + (listener_Function0 != null ? listener_Function0.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback and the listeners are left out of the text; only the values and the base
    // model's string appear.
    return "HomeworkViewModel_{" +
        "icon_Int=" + icon_Int +
        ", color_Int=" + color_Int +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", desc_StringAttributeData=" + desc_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
