/*
 * Describes one full-width link row for an Epoxy list, built in code as a LinkView that shows a
 * title and calls a click callback. Chained setters record each required attribute in a bit set
 * and call onMutation before changing state, and addTo refuses the model until both listener and
 * title are set. On rebinding from a model of the same type, only the attributes that differ are
 * pushed to the view. The four lifecycle callbacks are forwarded from bind, unbind and the
 * visibility hooks, and equals and hashCode count them only by whether each is set.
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

public class LinkViewModel_ extends EpoxyModel<LinkView>
    implements GeneratedModel<LinkView>, LinkViewModelBuilder {
  private OnModelBoundListener<LinkViewModel_, LinkView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LinkViewModel_, LinkView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LinkViewModel_, LinkView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LinkViewModel_, LinkView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that listener was set and bit 1 that a title was set; reset clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Holds either a literal CharSequence or a string or plural resource with format arguments,
   * which is turned into text only when a Context is supplied.
   */
  private StringAttributeData title = new StringAttributeData();

  private Function0<Unit> listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The listener is checked before the title, so a model missing both fails with the setListener
    // message.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void bind(LinkView object) {
    super.bind(object);
    object.setListener(listener);
    // Resolves the title against the view's own context, so resource-based titles use that view's
    // resources.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(LinkView object, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to compare against, so every
    // attribute is applied.
    if (!(previousModel instanceof LinkViewModel_)) {
      bind(object);
      return;
    }
    LinkViewModel_ that = (LinkViewModel_) previousModel;
    super.bind(object);
    // Null-safe inequality: setListener is called only when the new listener does not equal the
    // old one, and a listener object equal to the previous one leaves the view untouched.
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      object.setListener(listener);
    }
    // StringAttributeData equality compares the stored value or resource, so the text is reset
    // only when that input changes.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  protected LinkView buildView(ViewGroup parent) {
    LinkView v = new LinkView(parent.getContext());
    // Fills the parent's width and wraps its content's height; the margin params leave room for
    // margins set later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LinkViewModel_)) return false;
    if (!super.equals(o)) return false;
    LinkViewModel_ that = (LinkViewModel_) o;
    // Lifecycle callbacks are compared only by being set or not, so two models whose bound
    // callbacks are different objects still compare equal when both are set.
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
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return; layout(int) below
    // refuses resources for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span: with 3 columns it returns 3 at any position, so the link fills
    // its row.
    return totalSpanCount;
  }

  public CharSequence getTitle(Context context) {
    return this.title.toString(context);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(final LinkView object, int position) {
    // The bound callback runs after the view is filled, and the check that follows also catches
    // changes that callback makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LinkView object, final int position) {
    // Catches changes made after addTo but before this model is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each callback adds 1 or 0, so models that are equal also hash equal.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public LinkViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LinkViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LinkViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LinkViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LinkViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LinkViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LinkViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LinkViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Null until listener(...) is called, and null again after reset.
   */
  public Function0<Unit> listener() {
    return this.listener;
  }

  @Override
  public LinkViewModel_ listener(Function0<Unit> listener) {
    // Rejecting null before touching the bit set leaves the model unchanged when the call fails.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public LinkViewModel_ onBind(
      OnModelBoundListener<LinkViewModel_, LinkView> listener) {
    // onMutation lets the base class refuse changes to a model that has already been added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LinkViewModel_ onUnbind(
      OnModelUnboundListener<LinkViewModel_, LinkView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LinkViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LinkViewModel_, LinkView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LinkView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The registered callback sees the change before the base class handles it; the same order
      // holds for the visibility state hook below.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LinkViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LinkViewModel_, LinkView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LinkView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LinkViewModel_ reset() {
    // Clears all callbacks and required bits, so listener and title must be set again before the
    // next addTo.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.listener = null;
    // A fresh StringAttributeData replaces the old one instead of clearing it.
    this.title = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public LinkViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LinkViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LinkViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Text to show on the link
   */
  @Override
  public LinkViewModel_ title(int stringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    // Only the resource id is stored; the text is looked up at bind time.
    this.title.setValue(stringRes);
    return this;
  }

  /**
   * Text to show on the link
   */
  @Override
  public LinkViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    // Format arguments are kept with the resource and applied when the title is resolved.
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Text to show on the link
   */
  @Override
  public LinkViewModel_ title(CharSequence title) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    // The title bit and onMutation run before this null check.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  /**
   * Text to show on the link
   */
  @Override
  public LinkViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    // The plural form is picked at bind time from quantity, so quantity 1 and quantity 5 can give
    // different wording from the same resource.
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public String toString() {
    // Shows the title but not the listener, then appends the base class text.
    return "LinkViewModel_{"
        + "title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(LinkView object) {
    super.unbind(object);
    // The unbound callback runs after the base class unbinds, and gets the view that was just
    // released.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
