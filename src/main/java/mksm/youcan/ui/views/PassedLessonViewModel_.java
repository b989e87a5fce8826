/*
 * Describes one full-width list row that shows a PassedLessonView, holding six display attributes
 * and up to four listeners. Each chained setter records its attribute in a BitSet and calls
 * onMutation, so changes after the model is added to a controller can be detected. addTo then
 * requires that text was set. When bound, the attributes are pushed into the view: all of them, or
 * only those that differ from the previous model of this type. equals and hashCode cover the same
 * attributes plus whether each listener is present.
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

public class PassedLessonViewModel_ extends EpoxyModel<PassedLessonView>
    implements GeneratedModel<PassedLessonView>, PassedLessonViewModelBuilder {
  private OnModelBoundListener<PassedLessonViewModel_, PassedLessonView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PassedLessonViewModel_, PassedLessonView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PassedLessonViewModel_, PassedLessonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PassedLessonViewModel_, PassedLessonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits 0 to 5 stand for background, icon, textColor, lightBackground, minutes and text. addTo
   * reads only bit 5, so text is the one attribute that must be set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  /**
   * background and icon are plain ints that default to 0, so bind always passes a value for them
   * even when no setter was called.
   */
  private int background_Int = 0;

  private int icon_Int = 0;

  /**
   * The boxed attributes stay null until set and reach the view as null. equals and partial bind
   * treat two nulls as equal, and null as different from any value.
   */
  private Integer textColor_Integer = null;

  private Boolean lightBackground_Boolean = null;

  private Integer minutes_Integer = null;

  /**
   * Text can be a CharSequence, a string resource with format args, or a plural resource, and is
   * resolved against a Context only at bind time. reset swaps in a new instance instead of
   * clearing this one.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public void bind(PassedLessonView object) {
    super.bind(object);
    object.lightBackground(lightBackground());
    object.background(background());
    object.minutes((minutes()));
    object.icon(icon());
    object.text(text_StringAttributeData.toString(object.getContext()));
    object.textColor(textColor());
  }

  @Override
  public void bind(PassedLessonView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PassedLessonViewModel_)) {
      bind(object);
      return;
    }
    PassedLessonViewModel_ that = (PassedLessonViewModel_) previousModel;
    super.bind(object);
    if ((lightBackground_Boolean != null ? !lightBackground_Boolean.equals(that.lightBackground_Boolean) : that.lightBackground_Boolean != null)) {
      object.lightBackground(lightBackground());
    }
    if (background_Int != that.background_Int) {
      object.background(background());
    }
    if ((minutes_Integer != null ? !minutes_Integer.equals(that.minutes_Integer) : that.minutes_Integer != null)) {
      object.minutes((minutes()));
    }
    if (icon_Int != that.icon_Int) {
      object.icon(icon());
    }
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      object.text(text_StringAttributeData.toString(object.getContext()));
    }
    if ((textColor_Integer != null ? !textColor_Integer.equals(that.textColor_Integer) : that.textColor_Integer != null)) {
      object.textColor(textColor());
    }
  }

  @Override
  protected PassedLessonView buildView(ViewGroup parent) {
    PassedLessonView v = new PassedLessonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void unbind(PassedLessonView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(PassedLessonView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final PassedLessonView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PassedLessonViewModel_ lightBackground(Boolean lightBackground) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.lightBackground_Boolean = lightBackground;
    return this;
  }

  public Boolean lightBackground() {
    return lightBackground_Boolean;
  }

  @Override
  public PassedLessonViewModel_ background(int background) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.background_Int = background;
    return this;
  }

  public int background() {
    return background_Int;
  }

  @Override
  public PassedLessonViewModel_ minutes(Integer minutes) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.minutes_Integer = minutes;
    return this;
  }

  public Integer minutes() {
    return minutes_Integer;
  }

  @Override
  public PassedLessonViewModel_ icon(int icon) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.icon_Int = icon;
    return this;
  }

  public int icon() {
    return icon_Int;
  }

  @Override
  public PassedLessonViewModel_ text(int resId) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.text_StringAttributeData.setValue(resId);
    return this;
  }

  @Override
  public PassedLessonViewModel_ text(int resId, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.text_StringAttributeData.setValue(resId, formatArgs);
    return this;
  }

  @Override
  public PassedLessonViewModel_ text(CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (value == null) {
      throw new java.lang.IllegalArgumentException("text cannot be null");
    }
    text_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public PassedLessonViewModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Uses the same resolution as bind, but with the caller's Context.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public PassedLessonViewModel_ textColor(Integer textColor) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.textColor_Integer = textColor;
    return this;
  }

  public Integer textColor() {
    return textColor_Integer;
  }

  @Override
  public PassedLessonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PassedLessonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PassedLessonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PassedLessonViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public PassedLessonViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PassedLessonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PassedLessonViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PassedLessonViewModel_ onBind(
      OnModelBoundListener<PassedLessonViewModel_, PassedLessonView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PassedLessonViewModel_ onUnbind(
      OnModelUnboundListener<PassedLessonViewModel_, PassedLessonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PassedLessonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PassedLessonViewModel_, PassedLessonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PassedLessonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PassedLessonViewModel_, PassedLessonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PassedLessonView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PassedLessonView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public PassedLessonViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    background_Int = 0;
    icon_Int = 0;
    this.textColor_Integer = null;
    this.lightBackground_Boolean = null;
    this.minutes_Integer = null;
    this.text_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public PassedLessonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PassedLessonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PassedLessonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PassedLessonViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PassedLessonViewModel_)) return false;
    if (!super.equals(o)) return false;
    PassedLessonViewModel_ that = (PassedLessonViewModel_) o;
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
    if (background_Int != that.background_Int) {
      return false;
    }
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if ((textColor_Integer != null ? !textColor_Integer.equals(that.textColor_Integer) : that.textColor_Integer != null)) {
      return false;
    }
    if ((lightBackground_Boolean != null ? !lightBackground_Boolean.equals(that.lightBackground_Boolean) : that.lightBackground_Boolean != null)) {
      return false;
    }
    if ((minutes_Integer != null ? !minutes_Integer.equals(that.minutes_Integer) : that.minutes_Integer != null)) {
      return false;
    }
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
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
    result = 31 * result + background_Int;
    result = 31 * result + icon_Int;
    result = 31 * result + (textColor_Integer != null ? textColor_Integer.hashCode() : 0);
    result = 31 * result + (lightBackground_Boolean != null ? lightBackground_Boolean.hashCode() : 0);
    result = 31 * result + (minutes_Integer != null ? minutes_Integer.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PassedLessonViewModel_{"
        + "background_Int=" + background_Int
        + ", icon_Int=" + icon_Int
        + ", textColor_Integer=" + textColor_Integer
        + ", lightBackground_Boolean=" + lightBackground_Boolean
        + ", minutes_Integer=" + minutes_Integer
        + ", text_StringAttributeData=" + text_StringAttributeData
        + "}"
        + super.toString();
  }
}
