/*
 * Describes a list row that builds a full-width LessonCard in code and pushes four values onto it:
 * an image resource int, a click callback, a title and a description. Each setter calls
 * onMutation, marks its attribute in a bit set and returns this, so calls chain. The two-argument
 * bind applies only values that differ from the previous model for the same view. equals and
 * hashCode compare the same values, so the list can tell changed rows from unchanged ones.
 * Optional bound, unbound and visibility callbacks are stored by their setters and called from the
 * matching hooks, while the pre-bind and post-bind hooks check that the model was not changed
 * after it was added to a controller.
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

public class LessonCardModel_ extends EpoxyModel<LessonCard> implements GeneratedModel<LessonCard>, LessonCardModelBuilder {
  private OnModelBoundListener<LessonCardModel_, LessonCard> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LessonCardModel_, LessonCard> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LessonCardModel_, LessonCard> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LessonCardModel_, LessonCard> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds one bit per attribute, by index: 0 image, 1 listener, 2 title, 3 desc. The setters set
   * these bits and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  public LessonCardModel_() {
    // Both text attributes start as holders of a null value rather than as null references, so
    // bind and the getters can call toString on them without a null check. reset rebuilds them the
    // same way.
    title = new StringAttributeData((CharSequence) null);
    desc = new StringAttributeData((CharSequence) null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model to the controller first and then runs the base class's add-time checks for
    // this controller.
    addWithDebugValidation(controller);
  }

  private int image = 0;

  private Function0<Unit> listener = null;

  private StringAttributeData title;

  private StringAttributeData desc;

  @Override
  public void bind(LessonCard object) {
    super.bind(object);
    object.image(image);
    object.setListener(listener);
    // Text is resolved against the view's own context at bind time, so a string or plural resource
    // id becomes text only when a view exists.
    object.setTitle(title.toString(object.getContext()));
    object.setDesc(desc.toString(object.getContext()));
  }

  @Override
  public void bind(LessonCard object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is
    // applied.
    if (!(previousModel instanceof LessonCardModel_)) {
      bind(object);
      return;
    }
    LessonCardModel_ that = (LessonCardModel_) previousModel;
    super.bind(object);
    if (image != that.image) {
      object.image(image);
    }
    // Callbacks are compared with equals, so a new callback object that is not equal to the old
    // one is set on the view again.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      object.setListener(listener);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      object.setDesc(desc.toString(object.getContext()));
    }
  }

  @Override
  protected LessonCard buildView(ViewGroup parent) {
    LessonCard v = new LessonCard(parent.getContext());
    // The card fills the parent's width and wraps its content in height. The margin params let
    // margins be applied later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  public LessonCardModel_ desc(int stringRes) {
    onMutation();
    // The four desc setters differ only in how the text is supplied: a resource, a resource with
    // format args, a literal sequence, or a plural resource.
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.desc.setValue(stringRes);
    return this;
  }

  public LessonCardModel_ desc(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.desc.setValue(stringRes, formatArgs);
    return this;
  }

  public LessonCardModel_ desc(CharSequence desc) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.desc.setValue(desc);
    return this;
  }

  /**
   * The quantity chooses the plural form; for example, quantity 1 and quantity 5 can resolve to
   * different strings from the same pluralRes.
   */
  public LessonCardModel_ descQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.desc.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LessonCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LessonCardModel_ that = (LessonCardModel_) o;
    // The listener fields are compared only by whether they are set, not by identity. Two models
    // that differ only in which bound callback they hold are therefore equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (image != that.image) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // Views of this model come only from buildView, so asking for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * @param context The context used to retrieve the string.
   * @return The current value of the attribute, resolved against the context.
   */
  public CharSequence getDesc(Context context) {
    return desc.toString(context);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always spans the whole row; in a grid with totalSpanCount 3 it returns 3 whatever
    // the position.
    return totalSpanCount;
  }

  /**
   * @param context The context used to retrieve the string.
   * @return The current value of the attribute, resolved against the context.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(LessonCard object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a change made inside that listener is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LessonCard object, int position) {
    // Fails if any setter ran between adding to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, to match equals, which looks only at whether it is set. This
    // keeps equal models' hashes equal.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + image;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // The 31-multiplier chain lets the order of fields affect the hash, so swapped title and desc
    // values give different results.
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    return result;
  }

  public LessonCardModel_ hide() {
    super.hide();
    return this;
  }

  public LessonCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  public LessonCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public LessonCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public LessonCardModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  public LessonCardModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  public LessonCardModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  public int image() {
    return image;
  }

  public LessonCardModel_ image(int image) {
    // This setter and the listener setter mark their bit before onMutation, while the text setters
    // call onMutation first. The model ends in the same state either way.
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.image = image;
    return this;
  }

  @Override
  public LessonCardModel_ layout(int arg0) {
    // Any layout resource is refused, matching getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public Function0<Unit> listener() {
    return listener;
  }

  public LessonCardModel_ listener(Function0<Unit> listener) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.onMutation();
    this.listener = listener;
    return this;
  }

  public LessonCardModel_ onBind(
      OnModelBoundListener<LessonCardModel_, LessonCard> listener) {
    this.onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  public LessonCardModel_ onUnbind(
      OnModelUnboundListener<LessonCardModel_, LessonCard> listener) {
    this.onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LessonCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LessonCardModel_, LessonCard> listener) {
    this.onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LessonCard object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The model's own visibility listener runs before the base class handles the change.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LessonCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LessonCardModel_, LessonCard> listener) {
    this.onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LessonCard object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LessonCardModel_ reset() {
    // Returns every field to its constructor state: no listeners, no assigned-attribute bits,
    // image 0, a null callback and empty text holders. Then the base class resets its own state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    image = 0;
    listener = null;
    title = new StringAttributeData((CharSequence) null);
    desc = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public LessonCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LessonCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LessonCardModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public LessonCardModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title.setValue(stringRes);
    return this;
  }

  public LessonCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  public LessonCardModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title.setValue(title);
    return this;
  }

  public LessonCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public String toString() {
    // The click callback and the listener fields are left out of this text; only image, title and
    // desc appear before the base class's description.
    return "LessonCardModel_{"
        + "image_Int=" + image
        + ", title_StringAttributeData=" + title
        + ", desc_StringAttributeData=" + desc
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(LessonCard object) {
    // The base unbind runs before the unbound listener, so the listener sees the view after the
    // base class has released it.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
