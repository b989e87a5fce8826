/*
 * An Epoxy model that renders a QuoteView built in code, with one required attribute: the quote
 * text. Each text setter calls onMutation, marks bit 0 of the assigned-attribute set and stores
 * the value in a StringAttributeData. addTo refuses the model if that bit was never set. Binding
 * resolves the stored text against the view's context, and the bind overload that receives the
 * previous model pushes text only when it differs. equals and hashCode compare the four listeners
 * only by whether they are null, so swapping one non-null listener for another does not count as a
 * change.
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

public class QuoteViewModel_ extends EpoxyModel<QuoteView> implements GeneratedModel<QuoteView>, QuoteViewModelBuilder {
  private OnModelBoundListener<QuoteViewModel_, QuoteView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<QuoteViewModel_, QuoteView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<QuoteViewModel_, QuoteView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<QuoteViewModel_, QuoteView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes have been set. Bit 0 stands for text, the only attribute.
   * Text setters set it, addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Holds either a literal CharSequence or a string or plurals resource id with its format
   * arguments. The value is turned into text only when a Context is supplied, so resource-backed
   * text follows that context's resources.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  /**
   * Resolves the text with the caller's context rather than a bound view's, so it can be read
   * before any view exists.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class runs first, then debug validation, and only then the required-attribute
    // check. A model that never had any text setter called fails here with IllegalStateException
    // instead of binding with empty text.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }}

  @Override
  public void bind(QuoteView view) {
    super.bind(view);
    view.text(text_StringAttributeData.toString(view.getContext()));
  }

  @Override
  public void bind(QuoteView view, EpoxyModel previousModel) {
    // A null previous model or one of another type gives no values to compare, so the code falls
    // back to a full bind.
    if (!(previousModel instanceof QuoteViewModel_)) {
      bind(view);
      return;
    }
    QuoteViewModel_ that = (QuoteViewModel_) previousModel;
    super.bind(view);
    // This null-safe comparison means view.text is called only when the resolved source differs
    // from the previous model. For example, rebinding the same string resource with the same
    // arguments skips the call.
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      view.text(text_StringAttributeData.toString(view.getContext()));
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes the whole row. With a total span count of 3 it returns 3, whatever
    // the position or item count.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuoteView object, final int position) {
    // Checks that no setter has run since the model was added to the controller. The onMutation
    // call at the top of each setter is what feeds this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected QuoteView buildView(ViewGroup parent) {
    QuoteView v = new QuoteView(parent.getContext());
    // The view fills the parent's width and wraps its content's height, because no layout resource
    // supplies these parameters.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public QuoteViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public QuoteViewModel_ text(int stringRes) {
    // onMutation runs before any state changes, so a change made after the model was added is
    // recorded in time for the pre-bind and post-bind validation.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public QuoteViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public QuoteViewModel_ textQuantityRes(int quantityRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.text_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public QuoteViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // A literal CharSequence must not be null. The other setters take resource ids, which need no
    // null check.
    if (text == null) {
       throw new IllegalArgumentException("text cannot be null");
    }
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public QuoteViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QuoteViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuoteViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QuoteViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuoteViewModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public QuoteViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public QuoteViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public QuoteViewModel_ layout(int layoutRes) {
    // Views of this model are built in buildView, so a layout resource cannot be used.
    // getDefaultLayout rejects one for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public QuoteViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QuoteViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QuoteViewModel_ onBind(OnModelBoundListener<QuoteViewModel_, QuoteView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuoteViewModel_ onUnbind(OnModelUnboundListener<QuoteViewModel_, QuoteView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuoteViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuoteViewModel_, QuoteView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuoteViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<QuoteViewModel_, QuoteView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, QuoteView view) {
    // The user listener receives the visibility figures before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, QuoteView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public QuoteViewModel_ reset() {
    // Returns the model to its unset state. Listeners are dropped, the assigned bits are cleared
    // and the text holder is replaced, so addTo fails again until text is set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    text_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void unbind(QuoteView view) {
    super.unbind(view);
    // The unbound listener runs after the base unbind has finished with the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) { onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view); }
  }

  @Override
  public void handlePostBind(final QuoteView object, int position) {
    // The bound listener runs before the validation that follows. A listener that calls a setter
    // on this model therefore makes that validation fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) { onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position); }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public String toString() {
    return "QuoteViewModel_{" +
        "text_StringAttributeData=" + text_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof QuoteViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    QuoteViewModel_ that = (QuoteViewModel_) o;
    // A listener affects equality only through whether it is present. This keeps models that carry
    // different lambda instances from looking changed on every rebuild.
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
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 if present and 0 if absent, so models that equals
    // treats as equal also get equal hash codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return result;
  }
}
