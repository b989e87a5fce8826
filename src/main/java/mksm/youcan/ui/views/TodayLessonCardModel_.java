/*
 * Supplies an Epoxy list model that builds a full-width TodayLessonCard view in code and pushes an
 * image, an optional minutes value, a click callback, a title and a description into it. Each
 * setter marks its attribute in a bit set and calls onMutation, so Epoxy can notice changes made
 * after the model was added. addTo then rejects any model that lacks the listener, title, desc or
 * image. On a rebind against a previous model of the same class, only the attributes that differ
 * by equals are pushed again. equals and hashCode compare attribute values, but for the four
 * lifecycle callbacks they compare only whether each one is set.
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

public class TodayLessonCardModel_ extends EpoxyModel<TodayLessonCard> implements GeneratedModel<TodayLessonCard>, TodayLessonCardModelBuilder {
  /**
   * Optional lifecycle callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means none, and reset clears all four.
   */
  private OnModelBoundListener<TodayLessonCardModel_, TodayLessonCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TodayLessonCardModel_, TodayLessonCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TodayLessonCardModel_, TodayLessonCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TodayLessonCardModel_, TodayLessonCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute: 0 image, 1 minutes, 2 listener, 3 title, 4 desc. Setters set the bits,
   * addTo checks every bit except 1, and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private ImageSource image;

  /**
   * Optional: addTo never checks bit 1, so when minutes is never set, bind passes null to
   * setMinutes.
   */
  private Integer minutes = (Integer) null;

  private Function0<Unit> listener;

  /**
   * Holds either literal text or a string or plural resource with its format arguments; it becomes
   * text only at bind time, using the view's Context.
   */
  private StringAttributeData title = new StringAttributeData();

  private StringAttributeData desc = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs before the required-attribute checks below.
    super.addTo(controller);
    // Captures the model's state so the validateStateHasNotChangedSinceAdded calls in
    // handlePreBind and handlePostBind can detect later mutation.
    addWithDebugValidation(controller);
    // Checks run in the order listener, title, desc, image, so the exception names the first
    // missing one in that order. For example, a model with only title and desc set fails on
    // setListener.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImage");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TodayLessonCard object, final int position) {
    // Throws if any attribute changed after addTo captured the model's state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TodayLessonCard object, int position) {
    // The bound callback runs before the validation below, so a callback that mutates this model
    // is reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(final TodayLessonCard object) {
    super.bind(object);
    object.setListener(listener);
    // Resolving with the view's own Context means resource-based titles follow that view's
    // configuration.
    object.setTitle(title.toString(object.getContext()));
    object.setMinutes(minutes);
    object.setDesc(desc.toString(object.getContext()));
    object.setImage(image);
  }

  @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
  @Override
  public void bind(final TodayLessonCard object, EpoxyModel previousModel) {
    // A previous model of another class gives no safe basis for diffing, so every attribute is set
    // through the full bind.
    if (!(previousModel instanceof TodayLessonCardModel_)) {
      bind(object);
      return;
    }
    TodayLessonCardModel_ that = (TodayLessonCardModel_) previousModel;
    super.bind(object);
    // Each attribute is set only when it differs from the previous model. For example, if only
    // minutes changed from 5 to 10, only setMinutes is called and the title and description are
    // not re-resolved.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      object.setListener(listener);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (minutes != null ? !minutes.equals(that.minutes) : that.minutes != null) {
      object.setMinutes(minutes);
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      object.setDesc(desc.toString(object.getContext()));
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      object.setImage(image);
    }
  }

  @Override
  public void unbind(TodayLessonCard object) {
    super.unbind(object);
    // The base unbind runs first, then the optional callback is told which view was released.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the full span count, so the card always spans the whole row; in a 3-column grid it
    // takes all 3 columns.
    return spanCount;
  }

  public ImageSource image() {
    return this.image;
  }

  @Override
  public TodayLessonCardModel_ image(ImageSource image) {
    // The null check comes before the bit is set, so a rejected call leaves image still unassigned
    // for addTo.
    if (image == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.image = image;
    return this;
  }

  public Integer minutes() {
    return this.minutes;
  }

  @Override
  public TodayLessonCardModel_ minutes(Integer minutes) {
    // Accepts null, which bind later passes through to the view unchanged.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.minutes = minutes;
    return this;
  }

  public Function0<Unit> listener() {
    return this.listener;
  }

  @Override
  public TodayLessonCardModel_ listener(Function0<Unit> listener) {
    // The null check comes before the bit is set, so a rejected listener leaves bit 2 clear.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Resolves the stored text or resource against the given Context, the same way bind does.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public TodayLessonCardModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public TodayLessonCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title.setValue(pluralRes,quantity,formatArgs);
    return this;
  }

  @Override
  public TodayLessonCardModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    title.setValue(stringRes);
    return this;
  }

  @Override
  public TodayLessonCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    title.setValue(stringRes, formatArgs);
    return this;
  }

  public CharSequence getDesc(Context context) {
    return desc.toString(context);
  }

  @Override
  public TodayLessonCardModel_ desc(CharSequence desc) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.desc.setValue(desc);
    return this;
  }

  @Override
  public TodayLessonCardModel_ descQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.desc.setValue(pluralRes,quantity,formatArgs);
    return this;
  }

  @Override
  public TodayLessonCardModel_ desc(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    desc.setValue(stringRes);
    return this;
  }

  @Override
  public TodayLessonCardModel_ desc(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    desc.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TodayLessonCardModel_ onBind(
      OnModelBoundListener<TodayLessonCardModel_, TodayLessonCard> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayLessonCardModel_ onUnbind(
      OnModelUnboundListener<TodayLessonCardModel_, TodayLessonCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayLessonCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayLessonCardModel_, TodayLessonCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayLessonCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayLessonCardModel_, TodayLessonCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TodayLessonCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TodayLessonCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayLessonCardModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected TodayLessonCard buildView(ViewGroup parent) {
    TodayLessonCard v = new TodayLessonCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public TodayLessonCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.image = null;
    this.minutes = null;
    this.listener = null;
    this.title = new StringAttributeData();
    this.desc = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public TodayLessonCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayLessonCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayLessonCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TodayLessonCardModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TodayLessonCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodayLessonCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayLessonCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayLessonCardModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public TodayLessonCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TodayLessonCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TodayLessonCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TodayLessonCardModel_ that = (TodayLessonCardModel_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (minutes != null ? !minutes.equals(that.minutes) : that.minutes != null) {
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
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (minutes != null ? minutes.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TodayLessonCardModel_{"
        + "image_ImageSource=" + image
        + ", minutes_Integer=" + minutes
        + ", title_StringAttributeData=" + title
        + ", desc_StringAttributeData=" + desc
        + "}" 
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
