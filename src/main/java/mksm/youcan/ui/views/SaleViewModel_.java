/*
 * An Epoxy model that builds a SaleView in code and pushes three strings onto it: text, old price
 * and price. Each string is held as StringAttributeData, which keeps either a literal or a
 * resource id with format arguments, and is resolved with the view's context at bind time. Every
 * setter calls onMutation and records its attribute in a bit set. addTo then rejects a model that
 * lacks price or text. Binding against a previous model re-sends only the strings that changed,
 * and equals/hashCode compare the strings plus whether each listener is set.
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

public class SaleViewModel_ extends EpoxyModel<SaleView> implements GeneratedModel<SaleView>, SaleViewModelBuilder {
  /**
   * Bit 0 tracks text, bit 1 old price and bit 2 price; setters set these bits, reset clears them,
   * and addTo reads only bits 0 and 2.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private OnModelBoundListener<SaleViewModel_, SaleView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SaleViewModel_, SaleView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SaleViewModel_, SaleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SaleViewModel_, SaleView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  /**
   * Old price starts with a null default, unlike text and price, which addTo forces the caller to
   * set.
   */
  private StringAttributeData oldPrice_StringAttributeData = new StringAttributeData((CharSequence)null);

  private StringAttributeData price_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // The base add and debug validation run before the required checks, so a model missing an
    // attribute is already attached when the exception is thrown.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Price is checked before text, so when both are missing the message names price.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for price");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  public void handlePreBind(final EpoxyViewHolder holder, final SaleView object, final int position) {
    // Throws if the model was mutated after it was added, so a model changed outside the
    // controller's build pass fails here rather than showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void handlePostBind(final SaleView object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates this model
    // triggers that validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(final SaleView object) {
    super.bind(object);
    // Each holder is resolved with the view's own context, so resource ids and format arguments
    // turn into text only at bind time.
    object.oldPrice(oldPrice_StringAttributeData.toString(object.getContext()));
    object.price(price_StringAttributeData.toString(object.getContext()));
    object.text(text_StringAttributeData.toString(object.getContext()));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(final SaleView object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for a diff, so every attribute is pushed.
    if (!(previousModel instanceof SaleViewModel_)) {
      bind(object);
      return;
    }
    SaleViewModel_ that = (SaleViewModel_) previousModel;
    super.bind(object);
    // Only differing holders are re-sent; for example, if only the price changed from "10" to
    // "12", only object.price is called and the view keeps its text and old price.
    if (oldPrice_StringAttributeData != null ? !oldPrice_StringAttributeData.equals(that.oldPrice_StringAttributeData) : that.oldPrice_StringAttributeData != null) {
      object.oldPrice(oldPrice_StringAttributeData.toString(object.getContext()));
    }
    if (price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null) {
      object.price(price_StringAttributeData.toString(object.getContext()));
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.text(text_StringAttributeData.toString(object.getContext()));
    }
  }

  public void onVisibilityStateChanged(int visibilityState, final SaleView object) {
    // The listener sees the state change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final SaleView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(final SaleView object) {
    super.unbind(object);
    // The unbind listener runs after the base unbind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected SaleView buildView(final ViewGroup parent) {
    SaleView v = new SaleView(parent.getContext());
    // Full width and content height; buildView is the only source of the view, since the layout
    // methods below throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({
      "unchecked",
      "EqualsWhichDoesntCheckParameterClass"
  })
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SaleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SaleViewModel_ that = (SaleViewModel_) o;
    // Listeners are compared only by presence, so two models with different listener instances
    // still count as equal and a swapped listener does not by itself count as a change.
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
    if (oldPrice_StringAttributeData != null ? !oldPrice_StringAttributeData.equals(that.oldPrice_StringAttributeData) : that.oldPrice_StringAttributeData != null) {
      return false;
    }
    if (price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals term by term: listeners add 1 or 0 and the holders add their own hashes, so
    // equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (oldPrice_StringAttributeData != null ? oldPrice_StringAttributeData.hashCode() : 0);
    result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the item fill a whole row in a grid unless
    // spanSizeOverride replaces it.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SaleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SaleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SaleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SaleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SaleViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SaleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SaleViewModel_ layout(int layoutRes) {
    // Rejected for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SaleViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Required
   */
  public SaleViewModel_ text(int textRes) {
    // onMutation comes first in every setter so a change made after the model was added is caught
    // before the new value is stored.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.text_StringAttributeData.setValue(textRes);
    return this;
  }

  /**
   * Required
   */
  public SaleViewModel_ text(int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.text_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  /**
   * Required
   */
  public SaleViewModel_ text(CharSequence text) {
    onMutation();
    // The bit is set before the null check, so passing null throws yet leaves text marked as set
    // with its earlier value.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  /**
   * Required
   */
  public SaleViewModel_ textQuantityRes(int textRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity is stored with the resource so that a plural resource form can be picked when
    // the string is resolved.
    this.text_StringAttributeData.setValue(textRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText(Context context) {
    // Resolves the stored literal or resource with the caller's context.
    return this.text_StringAttributeData.toString(context);
  }

  public SaleViewModel_ oldPrice(int oldPriceRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.oldPrice_StringAttributeData.setValue(oldPriceRes);
    return this;
  }

  public SaleViewModel_ oldPrice(int oldPriceRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.oldPrice_StringAttributeData.setValue(oldPriceRes, formatArgs);
    return this;
  }

  public SaleViewModel_ oldPrice(CharSequence oldPrice) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Unlike text and price, there is no null check here, so null is stored as the old price.
    this.oldPrice_StringAttributeData.setValue(oldPrice);
    return this;
  }

  public SaleViewModel_ oldPriceQuantityRes(int oldPriceRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.oldPrice_StringAttributeData.setValue(oldPriceRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOldPrice(Context context) {
    return this.oldPrice_StringAttributeData.toString(context);
  }

  /**
   * Required
   */
  public SaleViewModel_ price(int priceRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.price_StringAttributeData.setValue(priceRes);
    return this;
  }

  /**
   * Required
   */
  public SaleViewModel_ price(int priceRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.price_StringAttributeData.setValue(priceRes, formatArgs);
    return this;
  }

  /**
   * Required
   */
  public SaleViewModel_ price(CharSequence price) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    this.price_StringAttributeData.setValue(price);
    return this;
  }

  /**
   * Required
   */
  public SaleViewModel_ priceQuantityRes(int priceRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.price_StringAttributeData.setValue(priceRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPrice(Context context) {
    return this.price_StringAttributeData.toString(context);
  }

  @Override
  public SaleViewModel_ onBind(
      OnModelBoundListener<SaleViewModel_, SaleView> onModelBoundListener) {
    onMutation();
    // Listener setters also call onMutation because listener presence takes part in equals and
    // hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SaleViewModel_ onUnbind(OnModelUnboundListener<SaleViewModel_, SaleView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SaleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SaleViewModel_, SaleView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SaleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SaleViewModel_, SaleView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SaleViewModel_ reset() {
    // reset returns every field to its declared starting value: listeners null, no bits set, and
    // fresh holders with old price null again, before the base reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.text_StringAttributeData = new StringAttributeData();
    this.oldPrice_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.price_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public SaleViewModel_ hide() {
    // hide and show only narrow the return type for chaining.
    super.hide();
    return this;
  }

  @Override
  public SaleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SaleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    // Prints the three string holders followed by the base model's description.
    return "SaleViewModel_{"
        + "text_StringAttributeData=" + text_StringAttributeData
        + ", oldPrice_StringAttributeData=" + oldPrice_StringAttributeData
        + ", price_StringAttributeData=" + price_StringAttributeData
        + "}"
        + super.toString();
  }
}
