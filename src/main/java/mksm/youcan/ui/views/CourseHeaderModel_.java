/*
 * Holds the values for one CourseHeader row in an Epoxy list and pushes them onto the view when
 * the RecyclerView binds it. Each setter first calls onMutation, which lets the base model check
 * for changes made after the model was handed to a controller. It then records the attribute in a
 * bit set and stores the value. addTo rejects a model whose image was never set. bind either
 * applies every value or, given the previously bound model, only those that differ, while equals
 * and hashCode give the comparison Epoxy diffs on. The lifecycle listeners fire from unbind, the
 * visibility callbacks and handlePostBind, and reset returns the model to its empty state.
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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mksm.youcan.logic.interfaces.lesson.ImageSource;

public class CourseHeaderModel_ extends EpoxyModel<CourseHeader> implements GeneratedModel<CourseHeader>, CourseHeaderModelBuilder {
  private OnModelBoundListener<CourseHeaderModel_, CourseHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CourseHeaderModel_, CourseHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CourseHeaderModel_, CourseHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CourseHeaderModel_, CourseHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indices are 0 skipListener, 1 statusStringAndImage, 2 image, 3 title and 4 desc; of these
   * only bit 2 is read, in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private Function0<Unit> skipListener_Function0 = null;
  private Pair<Integer, Integer> statusStringAndImage_Pair = null;
  private ImageSource image_ImageSource;
  /**
   * Title and desc are kept as StringAttributeData so they can hold plain text, a string resource,
   * a resource with format arguments or a plural with a quantity. They are turned into text
   * against a Context only at bind time. Both start out holding a null char sequence.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData desc_StringAttributeData = new StringAttributeData((CharSequence) null);

  public CourseHeaderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The image check runs after the controller has already been given the model, so a model
    // without an image fails here with an IllegalStateException rather than later at bind.
    addWithDebugValidation(controller);
    // image is the only required attribute
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for image");
    }
  }

  @Override
  protected CourseHeader buildView(ViewGroup parent) {
    // The view is built in code, filling the parent's width and wrapping its height; layout
    // resources are refused by getDefaultLayout and layout(int).
    CourseHeader v = new CourseHeader(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(CourseHeader object) {
    super.bind(object);
    // All five values are pushed every time, including nulls for an unset listener or status pair,
    // so the view always ends up matching this model exactly.
    object.image(image_ImageSource);
    object.setSkipListener(skipListener_Function0);
    object.setStatusStringAndImage(statusStringAndImage_Pair);
    // The view's own context resolves title and desc, so a resource id set on the model becomes
    // localized text only here.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDesc(desc_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(CourseHeader object, EpoxyModel previousModel) {
    // When the previous model is of another class there is nothing to compare against, so this
    // falls back to the full bind.
    if (!(previousModel instanceof CourseHeaderModel_)) {
      bind(object);
      return;
    }
    CourseHeaderModel_ that = (CourseHeaderModel_) previousModel;
    // The base bind is called directly rather than bind(object), so that only the changed
    // attributes below are reapplied.
    super.bind(object);
    if (image_ImageSource != null ? !image_ImageSource.equals(that.image_ImageSource) : that.image_ImageSource != null) {
      object.image(image_ImageSource);
    }
    // The listener is compared with equals, so a new listener object that does not define its own
    // equals counts as a change and is set on the view again.
    if (skipListener_Function0 != null ? !skipListener_Function0.equals(that.skipListener_Function0) : that.skipListener_Function0 != null) {
      object.setSkipListener(skipListener_Function0);
    }
    if (statusStringAndImage_Pair != null ? !statusStringAndImage_Pair.equals(that.statusStringAndImage_Pair) : that.statusStringAndImage_Pair != null) {
      object.setStatusStringAndImage(statusStringAndImage_Pair);
    }
    // Titles are compared as StringAttributeData, not as resolved text. For example, going from
    // resource A to resource B calls setTitle even if both resolve to the same string.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) {
      object.setDesc(desc_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(CourseHeader object) {
    super.unbind(object);
    // The unbound listener is called after the base unbind, with this model and the view being
    // released.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the header span the whole row, for example all 3 columns in a
    // 3-span grid.
    return totalSpanCount;
  }

  @Override
  public CourseHeaderModel_ onBind(
      OnModelBoundListener<CourseHeaderModel_, CourseHeader> listener) {
    // onMutation runs before the listener is stored, so that a change made after adding to a
    // controller is reported before any state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CourseHeaderModel_ onUnbind(
      OnModelUnboundListener<CourseHeaderModel_, CourseHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CourseHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CourseHeaderModel_, CourseHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CourseHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CourseHeaderModel_, CourseHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CourseHeader view) {
    // The user's listener is called before the base implementation, receiving the same percentages
    // and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CourseHeader view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CourseHeaderModel_ skipListener(Function0<Unit> skipListener) {
    // Bit 0 only records that the listener was assigned, and a null listener still counts as
    // assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.skipListener_Function0 = skipListener;
    return this;
  }

  public Function0<Unit> skipListener() {
    return skipListener_Function0;
  }

  @Override
  public CourseHeaderModel_ statusStringAndImage(Pair<Integer, Integer> statusStringAndImage) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.statusStringAndImage_Pair = statusStringAndImage;
    return this;
  }

  public Pair<Integer, Integer> statusStringAndImage() {
    return statusStringAndImage_Pair;
  }

  @Override
  public CourseHeaderModel_ image(ImageSource image) {
    // Together with the check in addTo, this means any model that gets past addTo holds a non-null
    // image.
    if (image == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.image_ImageSource = image;
    return this;
  }

  public ImageSource image() {
    return image_ImageSource;
  }

  @Override
  public CourseHeaderModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Setting a char sequence replaces any resource id or format arguments the title held before.
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * The quantity selects the plural form of stringRes, for example the singular form for 1 and the
   * plural form for 5, and formatArgs fill its placeholders. Bit 4 is shared by every desc setter.
   */
  @Override
  public CourseHeaderModel_ descQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.desc_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * This resolves desc with the caller's context, giving the same text bind would put on the view.
   */
  public CharSequence getDesc(Context context) {
    return this.desc_StringAttributeData.toString(context);
  }

  @Override
  public CourseHeaderModel_ desc(CharSequence desc) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.desc_StringAttributeData.setValue(desc);
    return this;
  }

  @Override
  public CourseHeaderModel_ desc(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.desc_StringAttributeData.setValue(stringRes);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return this.title_StringAttributeData.toString(context);
  }

  @Override
  public CourseHeaderModel_ titleQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CourseHeaderModel_ desc(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.desc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CourseHeaderModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CourseHeaderModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This model only builds its view in code through buildView, so a layout id is never used.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CourseHeaderModel_ layout(int resId) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CourseHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    // The id, span and visibility overrides delegate to the base model and return this, so calls
    // can be chained on this type.
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public CourseHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CourseHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CourseHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CourseHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CourseHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CourseHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CourseHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CourseHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CourseHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CourseHeader view, int position) {
    // This throws if any setter ran between addTo and this bind, and the message carries the
    // adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CourseHeader view, int position) {
    // The bound listener runs after the view is bound, and validation follows it, so a listener
    // that changes the model during bind is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by whether they are set, while attribute values use equals. Two
    // models that differ only in which bound listener they carry are therefore equal, and diffing
    // will not rebind them.
    if (o == this) return true;
    if (!(o instanceof CourseHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    CourseHeaderModel_ that = (CourseHeaderModel_) o;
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
    if (skipListener_Function0 != null ? !skipListener_Function0.equals(that.skipListener_Function0) : that.skipListener_Function0 != null) {
      return false;
    }
    if (statusStringAndImage_Pair != null ? !statusStringAndImage_Pair.equals(that.statusStringAndImage_Pair) : that.statusStringAndImage_Pair != null) {
      return false;
    }
    if (image_ImageSource != null ? !image_ImageSource.equals(that.image_ImageSource) : that.image_ImageSource != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each lifecycle listener adds 1 or 0, mirroring the presence-only comparison in equals so
    // that equal models hash equally.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (skipListener_Function0 != null ? skipListener_Function0.hashCode() : 0);
    result = 31 * result + (statusStringAndImage_Pair != null ? statusStringAndImage_Pair.hashCode() : 0);
    result = 31 * result + (image_ImageSource != null ? image_ImageSource.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The skip listener and lifecycle listeners are left out of the text, and the base model's
    // string is appended after the closing brace.
    return "CourseHeaderModel_{" +
        "statusStringAndImage_Pair=" + statusStringAndImage_Pair +
        ", image_ImageSource=" + image_ImageSource +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", desc_StringAttributeData=" + desc_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public CourseHeaderModel_ reset() {
    // Listeners, bits and values are cleared before the base reset. Title and desc get fresh
    // StringAttributeData objects rather than being cleared in place, so an earlier copy that
    // still holds the old objects is not changed.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.skipListener_Function0 = null;
    this.statusStringAndImage_Pair = null;
    this.image_ImageSource = null;
    this.title_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.desc_StringAttributeData = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }
}
