/*
 * Describes one list item for an Epoxy-backed RecyclerView that shows a FeedbackVariantView built
 * in code, holding a title, an optional selection colour and an optional no-argument callback
 * until bind copies them onto the view. Chainable setters record which attributes were assigned in
 * a three-bit set and return the same model, and addTo rejects a model whose title was never set.
 * equals and hashCode compare the three attributes by value but the four lifecycle listeners only
 * by whether they are present, and the two-argument bind uses the same comparisons to push only
 * changed values to a reused view. Bind, unbind and visibility events are forwarded to any
 * listener registered through onBind, onUnbind, onVisibilityChanged or onVisibilityStateChanged.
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

/**
 * Generated file. Do not modify!
 */
public class FeedbackVariantViewModel_ extends EpoxyModel<FeedbackVariantView> implements GeneratedModel<FeedbackVariantView>, FeedbackVariantViewModelBuilder {
  /**
   * Told the bound model, view and adapter position from handlePostBind; null means no callback.
   */
  private OnModelBoundListener<FeedbackVariantViewModel_, FeedbackVariantView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind, after the base class has finished its own unbinding.
   */
  private OnModelUnboundListener<FeedbackVariantViewModel_, FeedbackVariantView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state from onVisibilityStateChanged before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<FeedbackVariantViewModel_, FeedbackVariantView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FeedbackVariantViewModel_, FeedbackVariantView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes were set: bit 0 for listener, bit 1 for selectionColor, bit 2 for
   * title; only bit 2 is checked, in addTo, and reset clears all three.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Compared with equals when diffing, so passing a new function object that is not equal to the
   * previous one marks the model as changed and rebinds it.
   */
  private Function0<Unit> listener;

  /**
   * May stay null; bind passes null straight to the view's setSelectionColor.
   */
  private Integer selectionColor;

  /**
   * Holds either literal text or a string or plurals resource with format arguments, resolved to
   * text only when a Context is supplied.
   */
  private StringAttributeData title;

  public FeedbackVariantViewModel_() {
    super();
    this.listener = null;
    this.selectionColor = null;
    // The title starts as an empty holder rather than null, so bind and getTitle can always call
    // toString on it.
    this.title = new StringAttributeData();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the model is added, the title check below throws IllegalStateException for any model
    // on which no title setter was ever called.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void bind(FeedbackVariantView object) {
    super.bind(object);
    object.setSelectionColor(selectionColor);
    object.setListener(listener);
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(FeedbackVariantView object, EpoxyModel previousModel) {
    // Diffing needs a previous model of this same class; otherwise every attribute is applied
    // through the full bind.
    if (!(previousModel instanceof FeedbackVariantViewModel_)) {
      bind(object);
      return;
    }
    FeedbackVariantViewModel_ that = (FeedbackVariantViewModel_) previousModel;
    // Only the base bind always runs; each attribute is set again just when it differs, e.g.
    // previous selectionColor 5 and current 5 skips setSelectionColor, while previous null and
    // current 5 calls it with 5.
    super.bind(object);
    if ((selectionColor != null ? !selectionColor.equals(that.selectionColor) : that.selectionColor != null)) {
      object.setSelectionColor(selectionColor);
    }
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      object.setListener(listener);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  protected FeedbackVariantView buildView(ViewGroup parent) {
    // The view is constructed in code with wrap-content width and height instead of being
    // inflated, which is why getDefaultLayout and layout throw.
    FeedbackVariantView v = new FeedbackVariantView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FeedbackVariantViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedbackVariantViewModel_ that = (FeedbackVariantViewModel_) o;
    // Lifecycle listeners count only by presence, so replacing one non-null listener with another
    // leaves two models equal and causes no rebind.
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
    // Unlike the lifecycle listeners, the view's own callback is compared by value.
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      return false;
    }
    if ((selectionColor != null ? !selectionColor.equals(that.selectionColor) : that.selectionColor != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the full row of a grid: with totalSpanCount 3 this returns 3 for every position.
    return totalSpanCount;
  }

  /**
   * Resolves the title the same way bind does, so a Context is needed even for literal text.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(FeedbackVariantView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener so that a change made inside onModelBound is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, FeedbackVariantView object, int position) {
    // Compares the model's current state with the state recorded when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each lifecycle listener adds 1 or 0 by presence and the attributes add their
    // own hash codes, so equal models hash equally.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (selectionColor != null ? selectionColor.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public FeedbackVariantViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public FeedbackVariantViewModel_ listener(Function0<Unit> listener) {
    // Bit 0 is set even for a null listener; only reset clears it again.
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Lets the base class reject the change if the model has already been added to a controller.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ onBind(
      OnModelBoundListener<FeedbackVariantViewModel_, FeedbackVariantView> onModelBoundListener) {
    // Registering a listener counts as a mutation, since its presence changes equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ onUnbind(
      OnModelUnboundListener<FeedbackVariantViewModel_, FeedbackVariantView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedbackVariantViewModel_, FeedbackVariantView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedbackVariantView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The registered listener hears the change before the base class handles it.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedbackVariantViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedbackVariantViewModel_, FeedbackVariantView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedbackVariantView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeedbackVariantViewModel_ reset() {
    // Returns the model to its constructed state, with a fresh title holder and cleared attribute
    // bits, before the base class resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.listener = null;
    this.selectionColor = null;
    this.title = new StringAttributeData();
    super.reset();
    return this;
  }

  public Integer selectionColor() {
    return selectionColor;
  }

  @Override
  public FeedbackVariantViewModel_ selectionColor(Integer selectionColor) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.selectionColor = selectionColor;
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The title of the variant that will be presented on the user interface.
   */
  @Override
  public FeedbackVariantViewModel_ title(int stringRes) {
    onMutation();
    // Every title setter sets bit 2, the flag addTo requires.
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The title of the variant that will be presented on the user interface.
   */
  @Override
  public FeedbackVariantViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Only this overload checks for null; the other title setters take resource ids as ints.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public FeedbackVariantViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Stores the plurals resource, count and format arguments; the quantity selects the plural
    // form when the title is resolved against a Context.
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public String toString() {
    // The callback is left out; the attributes come first, then the base class's own description.
    return "FeedbackVariantViewModel_{"
        + "selectionColor_Integer=" + selectionColor
        + ", title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(FeedbackVariantView object) {
    // The base class unbinds before the unbind listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
