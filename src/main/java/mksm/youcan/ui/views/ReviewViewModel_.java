/*
 * Describes one review row, showing an author and a text, for an Epoxy controller and creates its
 * ReviewView in code. Each setter stores its value in a StringAttributeData as literal text, a
 * string resource, a formatted resource or a plural, and sets a bit in a BitSet. addTo refuses the
 * model unless both the author bit and the text bit are set. Binding resolves the stored values to
 * text with the view's Context and passes them to the view; when a previous model is supplied,
 * only the values that changed are passed. Optional listeners run around bind, unbind and
 * visibility events.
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

public class ReviewViewModel_ extends EpoxyModel<ReviewView> implements GeneratedModel<ReviewView>, ReviewViewModelBuilder {
  private OnModelBoundListener<ReviewViewModel_, ReviewView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReviewViewModel_, ReviewView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReviewViewModel_, ReviewView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReviewViewModel_, ReviewView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that a text setter ran and bit 1 that an author setter ran; reset clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Keeps the value in whatever form its setter supplied, so resource lookup and formatting wait
   * until a Context is available at bind time or in getText.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();
  private StringAttributeData author_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // Registration with the controller happens first and the required-attribute checks come after.
    // Author is tested before text, so a model with neither set fails on author. Example:
    // text("Great") alone followed by addTo throws "A value is required for setAuthor".
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setAuthor");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }


  @Override
  public ReviewViewModel_ author(int defaultRes) {
    // Each setter calls onMutation before touching state, so the base model can police changes
    // made once the model is in use.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    author_StringAttributeData.setValue(defaultRes);
    return this;
  }

  @Override
  public ReviewViewModel_ author(int defaultRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    author_StringAttributeData.setValue(defaultRes, formatArgs);
    return this;
  }

  @Override
  public ReviewViewModel_ author(CharSequence author) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (author == null) {
      throw new IllegalArgumentException("author cannot be null");
    }
    author_StringAttributeData.setValue(author);
    return this;
  }

  @Override
  public ReviewViewModel_ authorQuantityRes(int quantityRes, int realCount, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // realCount selects the plural form of quantityRes, and formatArgs fill its placeholders; both
    // are resolved only when the value is turned into text.
    author_StringAttributeData.setValue(quantityRes, realCount, formatArgs);
    return this;
  }

  /**
   * Resolves the stored author with the given Context, the same way bind does for the view.
   */
  public CharSequence getAuthor(Context context) {
    return author_StringAttributeData.toString(context);
  }

  @Override
  public ReviewViewModel_ text(int defaultRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    text_StringAttributeData.setValue(defaultRes);
    return this;
  }

  @Override
  public ReviewViewModel_ text(int defaultRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    text_StringAttributeData.setValue(defaultRes, formatArgs);
    return this;
  }

  @Override
  public ReviewViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public ReviewViewModel_ textQuantityRes(int quantityRes, int realCount, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    text_StringAttributeData.setValue(quantityRes, realCount, formatArgs);
    return this;
  }

  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReviewView object,
      final int position) {
    // Compares the model's current state with its state when it was added, and throws if any
    // setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(ReviewView view) {
    super.bind(view);
    // Both values are resolved with the view's own Context, so resource ids and plurals follow
    // that view's configuration.
    view.setAuthor(author_StringAttributeData.toString(view.getContext()));
    view.setText(text_StringAttributeData.toString(view.getContext()));
  }

  @Override
  public void bind(ReviewView view, EpoxyModel previousModel) {
    // With no usable previous model, or one of another class, every value is pushed through the
    // full bind.
    if (!(previousModel instanceof ReviewViewModel_)) {
      bind(view);
      return;
    }
    ReviewViewModel_ that = (ReviewViewModel_) previousModel;
    super.bind(view);
    // Only values that differ from the previous model reach the view. Example: same author with
    // new text calls setText but not setAuthor.
    if (this.author_StringAttributeData != null ? !this.author_StringAttributeData.equals(that.author_StringAttributeData) : that.author_StringAttributeData != null) {
      view.setAuthor(this.author_StringAttributeData.toString(view.getContext()));
    }
    if (this.text_StringAttributeData != null ? !this.text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      view.setText(this.text_StringAttributeData.toString(view.getContext()));
    }
  }

  @Override
  public void handlePostBind(final ReviewView object, int position) {
    // The bound listener runs after the view holds the new values. The check that follows throws
    // if the bind or the listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ReviewView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind, with the view it was bound to.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReviewViewModel_ onBind(
      OnModelBoundListener<ReviewViewModel_, ReviewView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ReviewViewModel_ onUnbind(
      OnModelUnboundListener<ReviewViewModel_, ReviewView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ReviewViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewViewModel_, ReviewView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ReviewViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewViewModel_, ReviewView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReviewView view) {
    // The user's listener is told before the base class handles the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReviewView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ReviewViewModel_ id(long id) {
    // Each id overload hands off to the base model and returns this, so chained calls keep this
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ReviewViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReviewViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected ReviewView buildView(ViewGroup parent) {
    ReviewView v =  new ReviewView(parent.getContext());
    // Fills the parent's width and wraps its height. MarginLayoutParams lets parents apply
    // margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout resources are refused because buildView constructs the view directly.
    throw new java.lang.UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ReviewViewModel_ layout(int arg) {
    throw new java.lang.UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReviewViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReviewViewModel_ that = (ReviewViewModel_) o;
    // Listeners count only by whether they are set. Swapping one listener for another therefore
    // leaves the models equal and causes no rebind by itself.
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
    // The text values decide equality through StringAttributeData.equals, the same comparison the
    // two-argument bind uses to skip unchanged values.
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if (author_StringAttributeData != null ? !author_StringAttributeData.equals(that.author_StringAttributeData) : that.author_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, so equal models get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (author_StringAttributeData != null ? author_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReviewViewModel_{" +
        "text_StringAttributeData=" + text_StringAttributeData +
        ", author_StringAttributeData=" + author_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public ReviewViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReviewViewModel_ reset() {
    // Drops all listeners and the set-bits, and replaces both values with fresh empty holders.
    // addTo then throws until author and text are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    text_StringAttributeData = new StringAttributeData();
    author_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the row spans every column of a grid, e.g. 3 of 3.
    return totalSpanCount;
  }
}
