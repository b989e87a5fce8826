/*
 * Describes one BlackCheckCard row for an Epoxy list. Fluent setters store a checked flag, a
 * listener that takes a Boolean, and the title and description text; each setter marks a bit in a
 * four-bit set and calls onMutation. addTo rejects the model unless the listener and the title
 * were set. bind copies the values onto the view, while the two-argument bind reapplies only the
 * values that differ from the previous model. Optional bound, unbound and visibility callbacks run
 * around those lifecycle events, and equals/hashCode compare the stored values.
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

public class BlackCheckCardModel_ extends EpoxyModel<BlackCheckCard> implements GeneratedModel<BlackCheckCard>, BlackCheckCardModelBuilder {
  private OnModelBoundListener<BlackCheckCardModel_, BlackCheckCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlackCheckCardModel_, BlackCheckCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlackCheckCardModel_, BlackCheckCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlackCheckCardModel_, BlackCheckCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is checked, 1 is listener, 2 is title and 3 is desc. addTo tests only bits 1 and 2, so
   * checked and desc may keep their defaults.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Stays false unless checked(...) is called.
   */
  private boolean checked_Boolean = false;

  private Function1<? super Boolean, Unit> listener_Function1;

  /**
   * Starts empty and must be filled through one of the title setters before addTo.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  /**
   * Holds a null CharSequence until a desc setter runs, so the description is optional.
   */
  private StringAttributeData desc_StringAttributeData = new StringAttributeData((CharSequence) null);

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered first and then checked; a missing listener or title throws
    // IllegalStateException from addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for listener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BlackCheckCard boundObject, final int position) {
    // Compares the model's state with the state recorded when it was added, so a setter called
    // after adding fails here, at bind time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlackCheckCard boundObject, int position) {
    // The bound listener runs before the check below, so a listener that changes this model trips
    // the "during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, boundObject, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(BlackCheckCard object) {
    super.bind(object);
    // All four values are applied on every full bind. Title and desc are resolved through the
    // view's context, so string and plural resources are looked up at this point.
    object.listener(listener_Function1);
    object.checked(checked_Boolean);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDesc(desc_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(BlackCheckCard object, EpoxyModel previousModel) {
    // A previous model of another type, or null, falls back to a full bind.
    if (!(previousModel instanceof BlackCheckCardModel_)) {
      bind(object);
      return;
    }
    BlackCheckCardModel_ that = (BlackCheckCardModel_) previousModel;
    super.bind(object);
    // Each value uses a null-safe comparison and is pushed to the view only when it differs from
    // the value in the previous model.
    if ((listener_Function1 != null ? !listener_Function1.equals(that.listener_Function1) : that.listener_Function1 != null)) {
      object.listener(listener_Function1);
    }
    if (checked_Boolean != that.checked_Boolean) {
      object.checked(checked_Boolean);
    }
    // The comparison is on the StringAttributeData objects, not on resolved text, so no resource
    // lookup happens unless the value changed.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      object.setDesc(desc_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(BlackCheckCard object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlackCheckCardModel_ onBind(
      OnModelBoundListener<BlackCheckCardModel_, BlackCheckCard> listener) {
    // onMutation runs before the field is written, as in every setter here, so changing a callback
    // after adding is caught by the state validation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlackCheckCardModel_ onUnbind(
      OnModelUnboundListener<BlackCheckCardModel_, BlackCheckCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlackCheckCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlackCheckCardModel_, BlackCheckCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlackCheckCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlackCheckCardModel_, BlackCheckCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlackCheckCard object) {
    // The registered listener receives the visibility figures before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,  percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlackCheckCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object,  visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlackCheckCardModel_ checked(boolean checked) {
    // Marking bit 0 only records that checked was set; addTo never requires it.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.checked_Boolean = checked;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public boolean checked() {
    return checked_Boolean;
  }

  @Override
  public BlackCheckCardModel_ listener(Function1<? super Boolean, Unit> listener) {
    // A null listener is rejected before the bit is set or onMutation runs, so the model is left
    // unchanged.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public Function1<? super Boolean, Unit> listener() {
    return listener_Function1;
  }

  @Override
  public BlackCheckCardModel_ title(CharSequence title) {
    // Bit 2 is set before the null check. A caught exception therefore leaves the bit marked and
    // the earlier title kept.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public BlackCheckCardModel_ title(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Only the resource id and arguments are stored; the text is built later in bind or getTitle
    // with a Context.
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BlackCheckCardModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public BlackCheckCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // The quantity picks the plural form when the text is resolved. For example, quantity 1 and
    // quantity 5 can give different strings from the same pluralRes.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public BlackCheckCardModel_ desc(CharSequence desc) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Unlike title, null is accepted here and stored as the description value.
    this.desc_StringAttributeData.setValue(desc);
    return this;
  }

  @Override
  public BlackCheckCardModel_ desc(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.desc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BlackCheckCardModel_ desc(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.desc_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public BlackCheckCardModel_ descQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public CharSequence getDesc(Context context) {
    return desc_StringAttributeData.toString(context);
  }

  @Override
  protected BlackCheckCard buildView(ViewGroup parent) {
    // The view is built in code with full width and wrapped height. No layout resource is
    // involved, which is why the two methods below throw.
    BlackCheckCard v = new BlackCheckCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public BlackCheckCardModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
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
  public BlackCheckCardModel_ reset() {
    // reset returns each field to its initial value and replaces both text holders with new
    // objects, so values from before the reset are dropped.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.checked_Boolean = false;
    this.listener_Function1 = null;
    this.title_StringAttributeData = new StringAttributeData();
    this.desc_StringAttributeData = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public BlackCheckCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlackCheckCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlackCheckCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlackCheckCardModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BlackCheckCardModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlackCheckCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlackCheckCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlackCheckCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BlackCheckCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlackCheckCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row. With totalSpanCount 3, this returns 3 whatever the position.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BlackCheckCardModel_)) return false;
    if (!super.equals(o)) return false;

    BlackCheckCardModel_ that = (BlackCheckCardModel_) o;

    // The four callbacks are compared only by whether they are set, not by identity, so two models
    // differing only in which bound listener they hold are equal.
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
    if (checked_Boolean != that.checked_Boolean) {
      return false;
    }
    // The click listener is compared with equals, unlike the lifecycle callbacks above.
    if ((listener_Function1 != null ? !listener_Function1.equals(that.listener_Function1) : that.listener_Function1 != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields that equals checks, with multiplier 31. Callbacks contribute 1 or 0 by
    // presence, so models that are equal produce equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checked_Boolean ? 1 : 0);
    result = 31 * result + (listener_Function1 != null ? listener_Function1.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists checked, title and desc only; no listener appears in the text.
    return "BlackCheckCardModel_{" +
        "checked_Boolean=" + checked_Boolean +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", desc_StringAttributeData=" + desc_StringAttributeData +
        "}" + super.toString();
  }
}
