/*
 * Describes one AnnounceCard row in an Epoxy list. Callers chain the tags, title and
 * buttonListener setters, each of which returns this; the controller then adds the model, and
 * Epoxy later builds the card view and binds these values onto it. Every attribute setter records
 * its slot in a bit set and calls onMutation, so Epoxy can detect edits made after the model was
 * added. addTo refuses a model whose tags were never set. equals and hashCode compare the data
 * values but only the presence of each lifecycle listener, and this is what Epoxy's diffing sees.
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
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AnnounceCardModel_ extends EpoxyModel<AnnounceCard> implements GeneratedModel<AnnounceCard>, AnnounceCardModelBuilder {
  /**
   * The four lifecycle listeners are optional, and each is invoked only when it is non-null.
   */
  private OnModelBoundListener<AnnounceCardModel_, AnnounceCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AnnounceCardModel_, AnnounceCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AnnounceCardModel_, AnnounceCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AnnounceCardModel_, AnnounceCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks tags, bit 1 marks buttonListener and bit 2 marks title, but only bit 0 is ever
   * checked, in addTo; reset clears all of them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private List<Tag> tags_List;

  private Function1<? super CharSequence, Unit> buttonListener_Function1 = null;

  /**
   * Starts with a null CharSequence; the title setters overwrite its value in place, while reset
   * replaces the whole object.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AnnounceCard viewToBind, final int position) {
    // Compares the model with the state recorded when it was added, so a change between adding and
    // binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The tags check runs after the model has already been added, so a missing tags value makes
    // the controller's model build fail with an IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTags");
    }
  }

  @Override
  public void bind(AnnounceCard object) {
    super.bind(object);
    object.setButtonListener(buttonListener_Function1);
    // Resource, formatted and plural titles become text only here, using the view's own context.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setTags(tags_List);
  }

  @Override
  public void bind(AnnounceCard object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so all attributes are
    // bound.
    if (!(previousModel instanceof AnnounceCardModel_)) {
      bind(object);
      return;
    }
    AnnounceCardModel_ that = (AnnounceCardModel_) previousModel;
    super.bind(object);
    // Each attribute is re-set only when it differs from the previous model by equals, with two
    // nulls counted as equal. For example, the same tags with a new title runs only setTitle. A
    // new lambda instance for the listener counts as a change.
    if ((buttonListener_Function1 != null ? !buttonListener_Function1.equals(that.buttonListener_Function1) : that.buttonListener_Function1 != null)) {
      object.setButtonListener(buttonListener_Function1);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((tags_List != null ? !tags_List.equals(that.tags_List) : that.tags_List != null)) {
      object.setTags(tags_List);
    }
  }

  @Override
  public void handlePostBind(AnnounceCard object, int position) {
    // The bound listener runs before the check below, so changes it makes to the model are caught
    // by that check too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AnnounceCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AnnounceCard object) {
    // The model's own listener is told before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AnnounceCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected AnnounceCard buildView(ViewGroup parent) {
    // The card is built in code at full width with wrap-content height, which is why
    // getDefaultLayout and layout throw.
    AnnounceCard v = new AnnounceCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public AnnounceCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AnnounceCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AnnounceCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AnnounceCardModel_ id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public AnnounceCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AnnounceCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AnnounceCardModel_ tags(List<Tag> tags) {
    // Null is rejected at once, but an empty list is accepted and satisfies the required-tags
    // check.
    if (tags == null)    throw new IllegalArgumentException("tags cannot be null");
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.tags_List = tags;
    return this;
  }

  public List<Tag> tags() {
    return tags_List;
  }

  @Override
  public AnnounceCardModel_ buttonListener(
      Function1<? super CharSequence, Unit> buttonListener) {
    // A null listener is allowed and still marks bit 1.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.buttonListener_Function1 = buttonListener;
    return this;
  }

  public Function1<? super CharSequence, Unit> buttonListener() {
    return buttonListener_Function1;
  }

  @Override
  public AnnounceCardModel_ title(int titleRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // All four title setters write the same StringAttributeData, so the last call wins.
    title_StringAttributeData.setValue(titleRes);
    return this;
  }

  @Override
  public AnnounceCardModel_ title(int titleRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public AnnounceCardModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public AnnounceCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * With no title set, this resolves the initial null CharSequence.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public AnnounceCardModel_ onBind(
      OnModelBoundListener<AnnounceCardModel_, AnnounceCard> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AnnounceCardModel_ onUnbind(
      OnModelUnboundListener<AnnounceCardModel_, AnnounceCard> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AnnounceCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AnnounceCardModel_, AnnounceCard> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AnnounceCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AnnounceCardModel_, AnnounceCard> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public AnnounceCardModel_ reset() {
    // Leaves the model as if it were new: tags must be set again before addTo will accept it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    tags_List = null;
    buttonListener_Function1 = null;
    title_StringAttributeData = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public AnnounceCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AnnounceCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AnnounceCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AnnounceCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always spans every column of a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AnnounceCardModel_)) return false;
    if (!super.equals(o)) return false;
    AnnounceCardModel_ that = (AnnounceCardModel_) o;
    // Listeners are compared only by presence, so two models each holding different bound
    // listeners still count as equal here.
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
    if (tags_List != null ? !tags_List.equals(that.tags_List) : that.tags_List != null) {
      return false;
    }
    if (buttonListener_Function1 != null ? !buttonListener_Function1.equals(that.buttonListener_Function1) : that.buttonListener_Function1 != null) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: each listener adds 1 or 0, each data field adds its own hash, and the parts
    // are combined with the factor 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (tags_List != null ? tags_List.hashCode() : 0);
    result = 31 * result + (buttonListener_Function1 != null ? buttonListener_Function1.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the button callback are left out of the text.
    return "AnnounceCardModel_{" +
        "tags_List=" + tags_List +
        ", title_StringAttributeData=" + title_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AnnounceCardModel_ layout(int layout) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}
