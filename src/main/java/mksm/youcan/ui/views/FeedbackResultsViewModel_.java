/*
 * Describes one full-width Epoxy row that shows a list of MeditationRate results and a text on a
 * FeedbackResultsView built in code rather than from a layout resource. Callers chain the setters
 * (results, one text variant, optional listeners, an id) and then call addTo, which rejects the
 * model unless both results and text were set. On bind the values are pushed into the view, and
 * when rebinding over an earlier model of this type only the fields that differ are pushed. Each
 * setter calls onMutation, and the pre- and post-bind hooks check that nothing changed after the
 * model was added.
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
import java.util.List;

import mksm.youcan.logic.meditation.MeditationRate;

public class FeedbackResultsViewModel_ extends EpoxyModel<FeedbackResultsView> implements GeneratedModel<FeedbackResultsView>, FeedbackResultsViewModelBuilder {
  private OnModelBoundListener<FeedbackResultsViewModel_, FeedbackResultsView> onModelBoundListener;

  private OnModelUnboundListener<FeedbackResultsViewModel_, FeedbackResultsView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<FeedbackResultsViewModel_, FeedbackResultsView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<FeedbackResultsViewModel_, FeedbackResultsView> onModelVisibilityChangedListener;

  // bit 0: results assigned, bit 1: text assigned
  private final BitSet assignedAttributes = new BitSet(2);

  private List<? extends MeditationRate> results;

  /**
   * Starts as an empty holder rather than null, so equals, hashCode and toString work before any
   * text setter runs; it keeps the resource id, format args or literal until bind.
   */
  private StringAttributeData text = new StringAttributeData();


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-attribute checks run only after the controller has already received the model.
    addWithDebugValidation(controller);

    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setResults");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public void bind(FeedbackResultsView object) {
    super.bind(object);
    object.setResults(results);
    // The text is resolved with the view's Context at bind time, so a string or plural resource is
    // looked up only here, not when the setter is called.
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void bind(FeedbackResultsView object, EpoxyModel previousModel) {
    // A previous model of another type gives no baseline to compare against, so every field is
    // bound.
    if (!(previousModel instanceof FeedbackResultsViewModel_)) {
      bind(object);
      return;
    }
    FeedbackResultsViewModel_ that = (FeedbackResultsViewModel_) previousModel;
    super.bind(object);
    // This is a null-safe difference test: if the new list equals the previous model's list (same
    // rates in the same order), setResults is skipped and the view keeps its current data.
    if ((results != null ? !results.equals(that.results) : that.results != null)) {
      object.setResults(results);
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  protected FeedbackResultsView buildView(ViewGroup parent) {
    FeedbackResultsView v = new FeedbackResultsView(parent.getContext());
    // The row takes the parent's full width and its own content height; MarginLayoutParams lets
    // the parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes only from buildView, so asking for a layout resource always fails, as
    // layout(int) below does.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedbackResultsViewModel_)) return false;
    if (!super.equals(o)) return false;
    FeedbackResultsViewModel_ that = (FeedbackResultsViewModel_) o;
    // Listeners count only by whether they are present, so swapping one listener for another does
    // not make two models unequal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if ((results != null ? !results.equals(that.results) : that.results != null)) return false;
    if ((text != null ? !text.equals(that.text) : that.text != null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring the presence-only test in equals so that equal models
    // get equal hashes.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (results != null ? results.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackResultsViewModel_{" +
        "results_List=" + results +
        ", text_StringAttributeData=" + text +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, e.g. 3 of 3 in a three-column grid.
    return totalSpanCount;
  }

  @Override
  public FeedbackResultsViewModel_ results(List<? extends MeditationRate> results) {
    // Null is rejected before the assigned bit is set, so a failed call leaves the model
    // untouched.
    if (results == null) {
      throw new IllegalArgumentException("results cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.results = results;
    return this;
  }

  public List<? extends MeditationRate> results() {
    return results;
  }

  @Override
  public FeedbackResultsViewModel_ text(int stringRes) {
    // Any of the four text setters marks bit 1, so one of them is enough to satisfy addTo; the
    // last call wins.
    onMutation();
    assignedAttributes.set(1);
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes.set(1);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves whichever text form was set against the caller's Context, the same way bind does.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public FeedbackResultsViewModel_ onBind(
      OnModelBoundListener<FeedbackResultsViewModel_, FeedbackResultsView> onModelBoundListener) {
    // Listener setters call onMutation too, because listener presence is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ onUnbind(
      OnModelUnboundListener<FeedbackResultsViewModel_, FeedbackResultsView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedbackResultsViewModel_, FeedbackResultsView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedbackResultsViewModel_, FeedbackResultsView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ id(CharSequence id1, CharSequence... id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ layout(int res) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FeedbackResultsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FeedbackResultsViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing both bits means addTo throws again until results and text are set anew.
    assignedAttributes.clear();
    results = null;
    // A fresh holder replaces the old one so no earlier resource id or format args carry over.
    text = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(FeedbackResultsView object, int position) {
    // The listener runs before the check, so a listener that changes this model during bind is
    // caught right after.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final FeedbackResultsView view, final int position) {
    // Throws if any setter ran between the model being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedbackResultsView object) {
    // The custom listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, FeedbackResultsView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public void unbind(FeedbackResultsView object) {
    // Here the base unbind runs first and the listener afterwards.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }
}
