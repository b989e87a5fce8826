/*
 * Describes one full-width SkipView row for an Epoxy controller. Chained setters store a click
 * callback and a title, which can be plain text, a string resource, a formatted resource or a
 * plural; each marks its bit in a two-bit set and calls onMutation, and addTo rejects the model
 * unless both were set. On bind the callback and the resolved title are pushed into the view;
 * given a previous model, only the values that changed are pushed. handlePostBind then fires the
 * optional bound listener and checks that the model was not changed in the meantime. equals and
 * hashCode compare the callback and title by value but the four lifecycle listeners only by
 * presence.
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

public class SkipViewModel_ extends EpoxyModel<SkipView> implements GeneratedModel<SkipView>, SkipViewModelBuilder {
  private OnModelBoundListener<SkipViewModel_, SkipView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SkipViewModel_, SkipView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SkipViewModel_, SkipView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SkipViewModel_, SkipView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that listener was set and bit 1 that a title was set; addTo checks both and
   * reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Function0<Unit> listener;

  /**
   * Holds the title in whichever form was last given, resolved to text only against a Context at
   * bind or getTitle time.
   */
  private StringAttributeData title;

  public SkipViewModel_() {
    super();
    // Starts with an empty holder so every title setter can call setValue on it without a null
    // check.
    title = new StringAttributeData();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered, and its state recorded for the later
    // validateStateHasNotChangedSinceAdded checks, before the required-value checks below can
    // throw.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Example: a model given only a title has bit 0 clear, so adding it throws for listener before
    // the title bit is even checked.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for listener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SkipView object, int position) {
    // Runs before bind and throws if any setter was called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SkipView object) {
    super.bind(object);
    object.listener(listener);
    // The title is resolved with the view's own Context, so resource titles use that view's
    // resources.
    object.setTitle(title.toString(object.getContext()));
  }

  /**
   * Binds only the attributes that differ from the previously bound model, or everything if the
   * previous model is of another type.
   */
  @Override
  public void bind(SkipView object, EpoxyModel previousModel) {
    // A model of another type gives nothing to compare against, so every attribute is bound.
    if (!(previousModel instanceof SkipViewModel_)) {
      bind(object);
      return;
    }
    SkipViewModel_ that = (SkipViewModel_) previousModel;
    super.bind(object);
    // A null on exactly one side means the value changed; otherwise a non-null callback is
    // compared with equals, so an equal callback is not set on the view again.
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    } else if (listener != null) {
      Object currentCallbackListener = this.listener;
      Object oldCallbackListener = that.listener;
      if (!currentCallbackListener.equals(oldCallbackListener)) {
        object.listener(listener);
      }
      
    }
    // Same rule for the title: StringAttributeData equality decides whether the view text is
    // rewritten, so an unchanged title costs no setTitle call.
    if ((title == null) != (that.title == null)) {
      object.setTitle(title.toString(object.getContext()));
    } else if (title != null) {
      StringAttributeData currentCallbackTitle = this.title;
      StringAttributeData oldCallbackTitle = that.title;
      if (!currentCallbackTitle.equals(oldCallbackTitle)) {
        object.setTitle(title.toString(object.getContext()));
      }
      
    }
  }

  @Override
  public void handlePostBind(SkipView object, int position) {
    // The bound listener runs after bind, so it sees the view with its new values; the check after
    // it throws if bind or that listener changed this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public SkipViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SkipViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SkipViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SkipViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SkipViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SkipViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SkipViewModel_ layout(int arg0) {
    // The view is built in code by buildView, so layout resources are rejected here and in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes this row span every column of a grid.
    return totalSpanCount;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public SkipViewModel_ listener(Function0<Unit> listener) {
    // Null is rejected before bit 0 is set or onMutation runs, so a failed call leaves the model
    // untouched.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Resolves the stored title on each call, so a resource title follows the Context passed in.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public SkipViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public SkipViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SkipViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public SkipViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Stores a plural resource with its quantity; for example, quantity 3 selects the plural form
    // for 3 when the title is resolved.
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SkipViewModel_ onBind(
      OnModelBoundListener<SkipViewModel_, SkipView> listener) {
    onMutation();
    // Passing null removes the listener; only whether one is present counts in equals and
    // hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SkipViewModel_ onUnbind(
      OnModelUnboundListener<SkipViewModel_, SkipView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SkipViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkipViewModel_, SkipView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SkipViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkipViewModel_, SkipView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SkipView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SkipView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The registered listener is told of the new state first, then the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SkipView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SkipViewModel_ reset() {
    // Returns the model to its just-constructed state: listeners dropped, both required bits
    // cleared and a fresh title holder, so a listener and a title must be set again before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.listener = null;
    this.title = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SkipViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SkipViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SkipViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SkipViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected SkipView buildView(ViewGroup parent) {
    SkipView v = new SkipView(parent.getContext());
    // Wrap-content size in both directions; margin params let the parent apply margins to the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SkipViewModel_)) return false;
    if (!super.equals(o)) return false;
    SkipViewModel_ that = (SkipViewModel_) o;
    // Lifecycle listeners count only by whether each is set, so two models with different listener
    // objects still compare equal; hashCode uses the same 1-or-0 rule to stay consistent with
    // this.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // The click callback, unlike the lifecycle listeners, is compared by value, so callbacks that
    // are not equal make the models differ.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    if ((title == null) != (that.title == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step folds in 1 if that listener is set, else 0; for example, a base of 7 with the
    // bound listener set gives 31*7+1 = 218 after this line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is printed here; the callback and listeners are left out.
    return "SkipViewModel_{" +
        "title_StringAttributeData=" + title +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
