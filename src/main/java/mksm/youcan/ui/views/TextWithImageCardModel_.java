/*
 * Epoxy model describing one TextWithImageCard row: callers chain setters that store an image and
 * a text (raw, string resource, formatted or plural), each recording its slot in a two-bit set,
 * and addTo refuses the model unless both slots were filled. When the list binds, a fresh view
 * gets both values, while a rebind against an earlier model of this type pushes only the values
 * that differ. Lifecycle and visibility callbacks go to optional listeners, which count toward
 * equality only by being present or absent.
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

import mksm.youcan.logic.interfaces.lesson.ImageSource;

/**
 * Generated file. Do not modify! */
public class TextWithImageCardModel_ extends EpoxyModel<TextWithImageCard> implements GeneratedModel<TextWithImageCard>, TextWithImageCardModelBuilder {
  private OnModelBoundListener<TextWithImageCardModel_, TextWithImageCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextWithImageCardModel_, TextWithImageCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextWithImageCardModel_, TextWithImageCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextWithImageCardModel_, TextWithImageCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that image was set and bit 1 that text was set; only reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private ImageSource image;

  /**
   * Holds whichever text form was set last and resolves it against a Context only at bind time, so
   * resource ids turn into strings in the view's locale.
   */
  private StringAttributeData text = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // These checks run after super.addTo and addWithDebugValidation, so a model missing image or
    // text fails here, naming the first missing setter.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImage");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextWithImageCard object,
      final int position) {
    // Compares the model's current state with what was recorded when it was added, catching edits
    // made after it was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextWithImageCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model triggers this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(final TextWithImageCard object) {
    super.bind(object);
    object.setImage(image);
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void bind(final TextWithImageCard object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TextWithImageCardModel_)) {
      bind(object);
      return;
    }
    TextWithImageCardModel_ that = (TextWithImageCardModel_) previousModel;
    super.bind(object);
    // Null-aware comparison: two nulls count as equal, and null against non-null counts as
    // changed.
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      object.setImage(image);
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(TextWithImageCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the whole row: in a grid of 3 columns this returns 3, whatever the position or item
    // count.
    return totalSpanCount;
  }

  @Override
  protected TextWithImageCard buildView(ViewGroup parent) {
    TextWithImageCard v = new TextWithImageCard(parent.getContext());
    // Full parent width, height wrapping the card's content, with margin params so margins can be
    // set on it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public TextWithImageCardModel_ image(ImageSource image) {
    // The null check comes before the bit is set, so a rejected null leaves image unassigned.
    if (image == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes so the base class can object, for instance to a
    // model already added to a controller.
    onMutation();
    this.image = image;
    return this;
  }

  public ImageSource image() {
    return image;
  }

  @Override
  public TextWithImageCardModel_ text(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public TextWithImageCardModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextWithImageCardModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  @Override
  public TextWithImageCardModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // pluralRes and quantity pick the plural form; formatArgs fill its placeholders when resolved.
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored text with the given Context, the same call bind uses.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public TextWithImageCardModel_ onBind(
      OnModelBoundListener<TextWithImageCardModel_, TextWithImageCard> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TextWithImageCardModel_ onUnbind(
      OnModelUnboundListener<TextWithImageCardModel_, TextWithImageCard> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public TextWithImageCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextWithImageCardModel_, TextWithImageCard> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public TextWithImageCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextWithImageCardModel_, TextWithImageCard> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextWithImageCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextWithImageCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextWithImageCardModel_ reset() {
    // Clears listeners, assigned bits and values, and replaces the text holder rather than
    // emptying it, so the model must get image and text again before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    image = null;
    this.text = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public TextWithImageCardModel_ id(long id) {
    // Each id overload defers to EpoxyModel and only narrows the return type so chaining keeps
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public TextWithImageCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextWithImageCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextWithImageCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextWithImageCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextWithImageCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextWithImageCardModel_ layout(int layoutRes) {
    // Programmatic views have no layout resource, so any call here throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextWithImageCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextWithImageCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextWithImageCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextWithImageCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "TextWithImageCardModel_{" +
        "image_ImageSource=" + image +
        ", text_StringAttributeData=" + text +
        "}" + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0: two models with different bound listeners but equal image and
    // text hash alike, so a new listener instance alone does not mark the model changed.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextWithImageCardModel_)) return false;
    if (!super.equals(o)) return false;
    TextWithImageCardModel_ that = (TextWithImageCardModel_) o;
    // Listeners are compared by presence, not identity, matching hashCode.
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
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // Always 0.
    return 0;
  }
}
