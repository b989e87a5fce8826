/*
 * Describes one CheckView row for Epoxy through chained setters: each setter stores a value, marks
 * it in a bit set and calls onMutation, so a change to a model already added to a controller is
 * reported. When Epoxy binds, bind copies every value onto the view; the two-argument bind copies
 * only values that differ from the previous model. handlePostBind then calls view.onSetup, so the
 * view applies the values only after all fields are assigned. equals and hashCode cover every data
 * field plus whether each lifecycle listener is present, and Epoxy's diffing uses them to decide
 * whether a row must be rebound.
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
import kotlin.jvm.functions.Function1;

public class CheckViewModel_ extends EpoxyModel<CheckView> implements GeneratedModel<CheckView>, CheckViewModelBuilder {
  /**
   * Bit index per attribute: 0 checked, 1 backgroundColor, 2 selectedBackgroundColor, 3 textColor,
   * 4 selectedTextColor, 5 listener, 6 title. Only bit 5 (read in bind) and bit 6 (read in addTo)
   * change behaviour.
   */
  private final BitSet assignedAttributes = new BitSet(7);

  private OnModelBoundListener<CheckViewModel_, CheckView> onModelBoundListener;

  private OnModelUnboundListener<CheckViewModel_, CheckView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<CheckViewModel_, CheckView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CheckViewModel_, CheckView> onModelVisibilityChangedListener;

  /**
   * Defaults to false and is written to the view on every full bind, even if checked() was never
   * called.
   */
  private boolean checked_Boolean = false;

  /**
   * Null means no color was given, but bind still writes the null onto the view. Any value the
   * view already held is overwritten.
   */
  private Integer backgroundColor_Integer = null;

  private Integer selectedBackgroundColor_Integer = null;

  private Integer textColor_Integer = null;

  private Integer selectedTextColor_Integer = null;

  /**
   * Stays null until listener() is called; bit 5, not a null check, tells bind whether to pass it
   * to the view.
   */
  private Function1<? super Boolean, Unit> listener_Function1;

  /**
   * Holds either literal text or a string or plural resource id with format args. It is resolved
   * against a Context only at bind time or in getTitle.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy's debug validation keeps the model's state at add time, so
    // validateStateHasNotChangedSinceAdded can later detect changes.
    addWithDebugValidation(controller);
    // Bit 6 is set by any of the four title setters. If none was called, adding fails here, after
    // super.addTo has already run.
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public CheckViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckViewModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public CheckViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckViewModel_ onBind(
      OnModelBoundListener<CheckViewModel_, CheckView> listener) {
    // onMutation runs before the assignment, so changing a model that is already added is reported
    // before any field is touched.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public CheckViewModel_ onUnbind(
      OnModelUnboundListener<CheckViewModel_, CheckView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public CheckViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckViewModel_, CheckView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CheckViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckViewModel_, CheckView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, CheckView view) {
    // The model's own listener is notified first, then Epoxy's default handling runs.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CheckView view) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CheckViewModel_ checked(boolean checked) {
    assignedAttributes.set(0);
    onMutation();
    this.checked_Boolean = checked;
    return this;
  }

  public boolean checked() {
    return checked_Boolean;
  }

  @Override
  public CheckViewModel_ backgroundColor(Integer backgroundColor) {
    assignedAttributes.set(1);
    onMutation();
    this.backgroundColor_Integer = backgroundColor;
    return this;
  }

  public Integer backgroundColor() {
    return backgroundColor_Integer;
  }

  @Override
  public CheckViewModel_ selectedBackgroundColor(Integer selectedBackgroundColor) {
    assignedAttributes.set(2);
    onMutation();
    this.selectedBackgroundColor_Integer = selectedBackgroundColor;
    return this;
  }

  public Integer selectedBackgroundColor() {
    return selectedBackgroundColor_Integer;
  }

  @Override
  public CheckViewModel_ textColor(Integer textColor) {
    assignedAttributes.set(3);
    onMutation();
    this.textColor_Integer = textColor;
    return this;
  }

  public Integer textColor() {
    return textColor_Integer;
  }

  @Override
  public CheckViewModel_ selectedTextColor(Integer selectedTextColor) {
    assignedAttributes.set(4);
    onMutation();
    this.selectedTextColor_Integer = selectedTextColor;
    return this;
  }

  public Integer selectedTextColor() {
    return selectedTextColor_Integer;
  }

  @Override
  public CheckViewModel_ listener(Function1<? super Boolean, Unit> listener) {
    // A null listener is rejected before bit 5 is set or onMutation runs, so the model is left
    // unchanged.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes.set(5);
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  public Function1<? super Boolean, Unit> listener() {
    return listener_Function1;
  }

  @Override
  public CheckViewModel_ title(CharSequence title) {
    // The title setters call onMutation first and then mark bit 6, the reverse of the order in the
    // other setters.
    onMutation();
    assignedAttributes.set(6);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public CheckViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes.set(6);
    // Only the plural id, quantity and args are stored. For example, quantity 3 picks the plural
    // form when a Context resolves it.
    title_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public CheckViewModel_ title(int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(6);
    title_StringAttributeData.setValue(stringRes, args);
    return this;
  }

  @Override
  public CheckViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Resource-based titles have no text until a Context is available, so the caller must supply
   * one.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public CheckViewModel_ layout(int layoutRes) {
    // Views are built in code by buildView, so a layout resource id cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CheckViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CheckView view, int position) {
    // Fails the bind if any setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CheckView view, int position) {
    // The bound listener runs before validation, so a listener that mutates the model is caught.
    // onSetup comes last so the view sees every field assigned in bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.onSetup();
  }

  @Override
  public void bind(CheckView object) {
    // Fields are assigned directly on the view; nothing is redrawn until onSetup runs in
    // handlePostBind.
    super.bind(object);
    object.backgroundColor = backgroundColor_Integer;
    object.selectedTextColor = selectedTextColor_Integer;
    // When no listener was set, the no-argument overload is called instead of passing null.
    if (assignedAttributes.get(5)) {
      object.listener(listener_Function1);
    } else {
      object.listener();
    }
    object.checked = checked_Boolean;
    object.selectedBackgroundColor = selectedBackgroundColor_Integer;
    // The title is resolved with the view's own Context, so resource ids and plurals become text
    // here.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.textColor = textColor_Integer;
  }

  @Override
  public void bind(CheckView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so every field is
    // written.
    if (!(previousModel instanceof CheckViewModel_)) {
      bind(object);
      return;
    }
    CheckViewModel_ that = (CheckViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison, so only changed values are written. Previous null and current 5
    // assigns; both 5 skips.
    if ((backgroundColor_Integer != null ? !backgroundColor_Integer.equals(that.backgroundColor_Integer) : that.backgroundColor_Integer != null)) {
      object.backgroundColor = backgroundColor_Integer;
    }
    if ((selectedTextColor_Integer != null ? !selectedTextColor_Integer.equals(that.selectedTextColor_Integer) : that.selectedTextColor_Integer != null)) {
      object.selectedTextColor = selectedTextColor_Integer;
    }
    // There are four cases. Both set: reassign only if the functions are not equal. Set only now:
    // assign. Set only before: clear with the no-argument overload. Neither: do nothing.
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((listener_Function1 != null ? !listener_Function1.equals(that.listener_Function1) : that.listener_Function1 != null)) {
          object.listener(listener_Function1);
        }
      } else {
        object.listener(listener_Function1);
      }
    } else if (that.assignedAttributes.get(5)) {
      object.listener();
    }
    if (checked_Boolean != that.checked_Boolean) {
      object.checked = checked_Boolean;
    }
    if ((selectedBackgroundColor_Integer != null ? !selectedBackgroundColor_Integer.equals(that.selectedBackgroundColor_Integer) : that.selectedBackgroundColor_Integer != null)) {
      object.selectedBackgroundColor = selectedBackgroundColor_Integer;
    }
    // Titles are compared as stored data (text or resource id with args), so a title is resolved
    // again only when that data differs.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((textColor_Integer != null ? !textColor_Integer.equals(that.textColor_Integer) : that.textColor_Integer != null)) {
      object.textColor = textColor_Integer;
    }
  }

  @Override
  public void unbind(CheckView object) {
    // Epoxy's unbind runs first, then the model's own unbound listener, if set.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getViewType() {
    // Every CheckViewModel_ returns the same fixed type, so all CheckView rows share one view
    // pool.
    return 0;
  }

  @Override
  protected CheckView buildView(ViewGroup parent) {
    // Each view is created from the parent's Context, full width and as tall as its content.
    CheckView v = new CheckView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always claims the whole row. In a grid with totalSpanCount 3 it returns 3, whatever the
    // position.
    return totalSpanCount;
  }

  @Override
  public CheckViewModel_ reset() {
    // Returns the model to its initial state: listeners, bits and values are cleared and the title
    // gets a fresh holder. A title must be set again before addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    checked_Boolean = false;
    backgroundColor_Integer = null;
    selectedBackgroundColor_Integer = null;
    textColor_Integer = null;
    selectedTextColor_Integer = null;
    listener_Function1 = null;
    title_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public CheckViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    // Lists data fields only; listeners and the callback are left out.
    return "CheckViewModel_{"
        + "checked_Boolean=" + checked_Boolean
        + ", backgroundColor_Integer=" + backgroundColor_Integer
        + ", selectedBackgroundColor_Integer=" + selectedBackgroundColor_Integer
        + ", textColor_Integer=" + textColor_Integer
        + ", selectedTextColor_Integer=" + selectedTextColor_Integer
        + ", title_StringAttributeData=" + title_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckViewModel_ that = (CheckViewModel_) o;
    // Lifecycle listeners count only by presence, so two models holding different onBind listeners
    // are still equal. listener_Function1, by contrast, is compared with equals.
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
    if (checked_Boolean != that.checked_Boolean) {
      return false;
    }
    if ((backgroundColor_Integer != null ? !backgroundColor_Integer.equals(that.backgroundColor_Integer) : that.backgroundColor_Integer != null)) {
      return false;
    }
    if ((selectedBackgroundColor_Integer != null ? !selectedBackgroundColor_Integer.equals(that.selectedBackgroundColor_Integer) : that.selectedBackgroundColor_Integer != null)) {
      return false;
    }
    if ((textColor_Integer != null ? !textColor_Integer.equals(that.textColor_Integer) : that.textColor_Integer != null)) {
      return false;
    }
    if ((selectedTextColor_Integer != null ? !selectedTextColor_Integer.equals(that.selectedTextColor_Integer) : that.selectedTextColor_Integer != null)) {
      return false;
    }
    if ((listener_Function1 != null ? !listener_Function1.equals(that.listener_Function1) : that.listener_Function1 != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each lifecycle listener adds 1 if present, 0 if absent, so equal models
    // always hash the same.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (checked_Boolean ? 1 : 0);
    result = 31 * result + (backgroundColor_Integer != null ? backgroundColor_Integer.hashCode() : 0);
    result = 31 * result + (selectedBackgroundColor_Integer != null ? selectedBackgroundColor_Integer.hashCode() : 0);
    result = 31 * result + (textColor_Integer != null ? textColor_Integer.hashCode() : 0);
    result = 31 * result + (selectedTextColor_Integer != null ? selectedTextColor_Integer.hashCode() : 0);
    result = 31 * result + (listener_Function1 != null ? listener_Function1.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }
}
