/*
 * Describes one ExerciseCard row for an Epoxy list. Callers set image, state, listener and title
 * through chained setters, then the controller adds the model. Epoxy builds the card in code and
 * copies the stored values onto it when binding. State is the one required value, and addTo
 * rejects a model without it. A BitSet records which setters ran, and each setter calls onMutation
 * so the library can flag changes made after the model was added. equals and hashCode cover the
 * stored values so the diff can tell when a bound card needs refreshing; the two-argument bind
 * then pushes only the fields that differ.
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

import mksm.youcan.logic.interfaces.lesson.ImageSource;

public class ExerciseCardModel_ extends EpoxyModel<ExerciseCard> implements GeneratedModel<ExerciseCard>, ExerciseCardModelBuilder {
  /**
   * These four optional lifecycle callbacks take part in equals and hashCode only through whether
   * each is set, never through which instance it is.
   */
  private OnModelBoundListener<ExerciseCardModel_, ExerciseCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ExerciseCardModel_, ExerciseCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ExerciseCardModel_, ExerciseCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ExerciseCardModel_, ExerciseCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Bits: 0 = image, 1 = state (required), 2 = listener, 3 = title.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private ImageSource image_ImageSource;

  /**
   * This is the required attribute: it is set only through state(), which refuses null, and addTo
   * checks for it.
   */
  private ExerciseCardState state_ExerciseCardState;

  /**
   * Unlike the four callbacks above, this value is compared with equals both in equals and in the
   * two-argument bind.
   */
  private Function0<Unit> listener_Function0;

  /**
   * It starts as a holder of a null CharSequence, so bind and getTitle can call toString on it
   * even if no title setter ran; reset replaces it the same way.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Only bit 1 is checked because state is the single required attribute, so a model added
    // without state() fails as soon as addTo runs.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Views come from buildView instead of a layout resource, so a request for a default layout is
    // refused.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected ExerciseCard buildView(ViewGroup parent) {
    ExerciseCard view = new ExerciseCard(parent.getContext());
    // The card fills the parent's width and takes its height from its content; margin params let
    // the card carry margins inside its parent.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(ExerciseCard object) {
    // A full bind pushes every stored value onto the card, whatever the card showed before.
    super.bind(object);
    object.image(image_ImageSource);
    object.setState(state_ExerciseCardState);
    object.setListener(listener_Function0);
    // The title is resolved against the view's own Context, so a string or plural resource becomes
    // text only at bind time.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(ExerciseCard object, EpoxyModel previousModel) {
    // Epoxy passes the model last bound to this view; a model of any other type gets a full bind.
    if (!(previousModel instanceof ExerciseCardModel_)) {
      bind(object);
      return;
    }
    ExerciseCardModel_ that = (ExerciseCardModel_) previousModel;
    // This calls super.bind rather than bind(object), so the full push is skipped and only changed
    // attributes follow.
    super.bind(object);
    // Each attribute is re-pushed only when it differs from the previous model, and two nulls
    // count as equal; for example, if only the image changed, image() is the only setter called on
    // the card.
    if ((image_ImageSource != null ? !image_ImageSource.equals(that.image_ImageSource) : that.image_ImageSource != null)) {
      object.image(image_ImageSource);
    }
    if ((state_ExerciseCardState != null ? !state_ExerciseCardState.equals(that.state_ExerciseCardState) : that.state_ExerciseCardState != null)) {
      object.setState(state_ExerciseCardState);
    }
    if ((listener_Function0 != null ? !listener_Function0.equals(that.listener_Function0) : that.listener_Function0 != null)) {
      object.setListener(listener_Function0);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(ExerciseCard object) {
    super.unbind(object);
    // The unbind callback runs after the base class has finished its own unbind work.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener The listener to set, or null to remove the current listener.
   */
  @Override
  public ExerciseCardModel_ onBind(
      OnModelBoundListener<ExerciseCardModel_, ExerciseCard> listener) {
    // Each setter calls onMutation, the library hook that lets it flag changes to a model that has
    // already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final ExerciseCard object, int position) {
    // The bound callback runs first and the check follows, so a change made inside bind or inside
    // the callback is reported with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ExerciseCard object,
      final int position) {
    // This runs before the view is touched and catches changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   *
   * @param listener The listener to set, or null to remove the current listener.
   */
  @Override
  public ExerciseCardModel_ onUnbind(
      OnModelUnboundListener<ExerciseCardModel_, ExerciseCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExerciseCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExerciseCardModel_, ExerciseCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExerciseCard object) {
    // The user callback sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExerciseCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExerciseCardModel_, ExerciseCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, ExerciseCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public ExerciseCardModel_ id(long id) {
    // Each id overload narrows only the return type, so chained calls keep the ExerciseCardModel_
    // type.
    super.id(id);
    return this;
  }

  @Override
  public ExerciseCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExerciseCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExerciseCardModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ExerciseCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExerciseCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExerciseCardModel_ layout(int layoutRes) {
    // Setting a layout is rejected for the same reason getDefaultLayout throws: the view is built
    // in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExerciseCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ExerciseCardModel_ image(ImageSource image) {
    // A null image is accepted and still marks bit 0 as assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.image_ImageSource = image;
    return this;
  }

  public ImageSource image() {
    return image_ImageSource;
  }

  @Override
  public ExerciseCardModel_ state(ExerciseCardState state) {
    // Null is rejected up front so that bit 1 always stands for a real state, which keeps the
    // addTo check meaningful.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.onMutation();
    this.state_ExerciseCardState = state;
    return this;
  }

  public ExerciseCardState state() {
    return state_ExerciseCardState;
  }

  @Override
  public ExerciseCardModel_ listener(Function0<Unit> listener) {
    // A null listener is accepted and is passed through to the card as is.
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public ExerciseCardModel_ title(int stringRes) {
    // All four title setters write into the same StringAttributeData; the text is produced later
    // against a Context, in bind or getTitle.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ExerciseCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ExerciseCardModel_ title(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(text);
    return this;
  }

  public CharSequence getTitle(Context context) {
    // A Context is needed because the title may be a string or plural resource rather than literal
    // text.
    return title_StringAttributeData.toString(context);
  }

  @Override
  public ExerciseCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // The quantity picks the plural form and the formatArgs fill it when the title is resolved.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ExerciseCardModel_ show() {
    // show, show(boolean) and hide defer to the base model and only narrow the return type for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public ExerciseCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExerciseCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExerciseCardModel_ reset() {
    // Reset clears callbacks, assignment bits and values, and installs a fresh StringAttributeData
    // so no title survives; super.reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.image_ImageSource = null;
    this.state_ExerciseCardState = null;
    this.listener_Function0 = null;
    this.title_StringAttributeData = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // The listener and the four callbacks are left out of the text, so two models differing only
    // in those print the same.
    return "ExerciseCardModel_{"
        + "image_ImageSource=" + image_ImageSource
        + ", state_ExerciseCardState=" + state_ExerciseCardState
        + ", title_StringAttributeData=" + title_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // A constant is used because the base view type would come from the layout, and
    // getDefaultLayout throws here.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ExerciseCardModel_)) return false;
    // The base-class comparison covers fields held by EpoxyModel itself, such as the id.
    if (!super.equals(o)) return false;

    ExerciseCardModel_ that = (ExerciseCardModel_) o;

    // Callbacks are compared only by presence; for example, two models that each carry a different
    // non-null onBind callback still pass this check.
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
    // Value attributes are compared null-safely with equals, matching the checks in the
    // two-argument bind.
    if ((image_ImageSource != null ? !image_ImageSource.equals(that.image_ImageSource) : that.image_ImageSource != null)) {
      return false;
    }
    if ((state_ExerciseCardState != null ? !state_ExerciseCardState.equals(that.state_ExerciseCardState) : that.state_ExerciseCardState != null)) {
      return false;
    }
    if ((listener_Function0 != null ? !listener_Function0.equals(that.listener_Function0) : that.listener_Function0 != null)) {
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
    // This mirrors equals: each callback adds 1 or 0. For example, with a base hash h and only a
    // bound callback set, this step gives 31*h + 1, and each of the next three multiplies by 31
    // and adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image_ImageSource != null ? image_ImageSource.hashCode() : 0);
    result = 31 * result + (state_ExerciseCardState != null ? state_ExerciseCardState.hashCode() : 0);
    result = 31 * result + (listener_Function0 != null ? listener_Function0.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }
}
