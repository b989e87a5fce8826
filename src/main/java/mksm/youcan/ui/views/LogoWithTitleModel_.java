/*
 * Describes one LogoWithTitle row for an Epoxy RecyclerView list. The view is made in code at full
 * width, and the model holds only four optional lifecycle listeners, with no display data.
 * Listener setters call onMutation, store the listener and return this for chaining. Bind, unbind
 * and the visibility callbacks forward to those listeners around the base class's work. After
 * addTo the model is checked for changes before and after each bind, and equals and hashCode
 * depend only on which listeners are set.
 */
package mksm.youcan.ui.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class LogoWithTitleModel_ extends EpoxyModel<LogoWithTitle>
    implements GeneratedModel<LogoWithTitle>, LogoWithTitleModelBuilder {
  /**
   * Invoked from handlePostBind with the model, view and adapter position; when it is null the
   * callback is skipped.
   */
  private OnModelBoundListener<LogoWithTitleModel_, LogoWithTitle> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the base class has unbound the view.
   */
  private OnModelUnboundListener<LogoWithTitleModel_, LogoWithTitle> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LogoWithTitleModel_, LogoWithTitle> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LogoWithTitleModel_, LogoWithTitle> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(0);

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller; addWithDebugValidation then records the state
    // that later validate calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(LogoWithTitle object) {
    super.bind(object);
  }

  @Override
  public void bind(LogoWithTitle object, EpoxyModel previousModel) {
    // Both branches end in the same full bind, because this model has no field to diff against a
    // previous model of its type.
    if (!(previousModel instanceof LogoWithTitleModel_)) {
      bind(object);
      return;
    }
    LogoWithTitleModel_ that = (LogoWithTitleModel_) previousModel;
    super.bind(object);
  }

  @Override
  protected LogoWithTitle buildView(ViewGroup parent) {
    // The view is created from the parent's context with full-width, content-height margin layout
    // params.
    LogoWithTitle v = new LogoWithTitle(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LogoWithTitleModel_)) {
      return false;
    }
    // The base class's fields are compared before listener presence.
    if (!super.equals(o)) {
      return false;
    }
    LogoWithTitleModel_ that = (LogoWithTitleModel_) o;
    // Only whether each listener is null is compared. Two models holding different non-null
    // listeners are equal, but one with a listener and one without are not.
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
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to return; layout(int) throws for
    // the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the whole row; with 4 grid spans the result is 4 at every position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 in place of a layout id, as this view has none.
    return 0;
  }

  @Override
  public void handlePostBind(LogoWithTitle object, int position) {
    // Calling the listener before validating means any model edit the listener makes during
    // binding is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LogoWithTitle object, int position) {
    // Reports an edit made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The 1 or 0 per listener mirrors equals. From a base hash of 0 with only the unbound listener
    // set, the steps give 0, 1, 31, then 961.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public LogoWithTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LogoWithTitleModel_ id(long id) {
    // The id overloads delegate to the base class and return this as LogoWithTitleModel_ to keep
    // chains on the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public LogoWithTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LogoWithTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LogoWithTitleModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public LogoWithTitleModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LogoWithTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LogoWithTitleModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LogoWithTitleModel_ onBind(
      OnModelBoundListener<LogoWithTitleModel_, LogoWithTitle> listener) {
    // onMutation is called before each listener field changes, so the base class can respond to
    // edits of a model already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LogoWithTitleModel_ onUnbind(
      OnModelUnboundListener<LogoWithTitleModel_, LogoWithTitle> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LogoWithTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LogoWithTitleModel_, LogoWithTitle> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LogoWithTitle object) {
    // The listener is notified first, then the base class handles the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LogoWithTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LogoWithTitleModel_, LogoWithTitle> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LogoWithTitle object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LogoWithTitleModel_ reset() {
    // Drops all listeners and attribute bits, then lets the base class reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    super.reset();
    return this;
  }

  @Override
  public LogoWithTitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LogoWithTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LogoWithTitleModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // The braces stay empty since the model has no attributes, followed by the base class's text.
    return "LogoWithTitleModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(LogoWithTitle object) {
    // The listener sees the view only after the base unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
