/*
 * Describes one full-width sale row for Epoxy. The model stores header, title, description, price
 * and full-price text plus a Kotlin click callback, and copies them onto a SaleItemView built in
 * code. Each fluent setter records its value, calls onMutation and marks a bit in
 * assignedAttributes_epoxyGeneratedModel; addTo refuses the model unless desc, price and fullPrice
 * were set. bind(object) pushes every value to the view, while bind(object, previousModel) pushes
 * only the values that differ from the model the view showed before. equals and hashCode drive
 * Epoxy's diffing and compare the text values but only the presence of listeners, and reset
 * returns every field to its starting state.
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

/**
 * Implementing SaleItemViewModelBuilder makes every setter return this concrete type, so calls can
 * be chained. The type parameter ties bind, unbind and the listener callbacks to SaleItemView.
 */
public class SaleItemViewModel_ extends EpoxyModel<SaleItemView> implements GeneratedModel<SaleItemView>, SaleItemViewModelBuilder {
  /**
   * Each optional callback is stored by its setter and invoked around bind, unbind or visibility
   * events. equals and hashCode count it only as present or absent.
   */
  private OnModelBoundListener<SaleItemViewModel_, SaleItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SaleItemViewModel_, SaleItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SaleItemViewModel_, SaleItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SaleItemViewModel_, SaleItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds one bit per attribute: 0 header, 1 title, 2 desc, 3 price, 4 fullPrice, 5
   * onClickListener. Each setter sets its bit, addTo reads bits 2 to 4, and reset clears all six.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  /**
   * Header and title start from an explicit null value. Their CharSequence setters also accept
   * null without a check.
   */
  private StringAttributeData header_StringAttributeData = new StringAttributeData((CharSequence) null);

  private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);

  /**
   * Desc, price and fullPrice start from the no-argument form. addTo requires a setter call for
   * each of them before the model may be added.
   */
  private StringAttributeData desc_StringAttributeData = new StringAttributeData();

  private StringAttributeData price_StringAttributeData = new StringAttributeData();

  private StringAttributeData fullPrice_StringAttributeData = new StringAttributeData();

  /**
   * A Kotlin callback with no arguments. It is handed to the view on bind and replaced with null
   * on unbind.
   */
  private kotlin.jvm.functions.Function0<kotlin.Unit> onClickListener = null;

  public SaleItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration and debug validation run first, then the required-attribute checks.
    // For example, after only desc(...) and price(...), bit 4 is still clear, so addTo throws the
    // setFullPrice message. If none of the three is set, fullPrice is reported because it is
    // checked first.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setFullPrice");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  /**
   * Full bind for a fresh view. Every text attribute is resolved against the view's Context, which
   * turns string and plural resources into text at this point. Each value is then set on the view
   * whatever the view showed before.
   */
  @Override
  public void bind(SaleItemView object) {
    super.bind(object);
    object.setFullPrice(fullPrice_StringAttributeData.toString(object.getContext()));
    object.setOnClickListener(onClickListener);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDesc(desc_StringAttributeData.toString(object.getContext()));
    object.setPrice(price_StringAttributeData.toString(object.getContext()));
    object.setHeader(header_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Partial rebind used when the view last showed another model. A previous model of a different
   * class gets the full bind. Otherwise each text attribute is compared with
   * StringAttributeData.equals, and only the ones that differ are resolved and set again.
   */
  @Override
  public void bind(SaleItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SaleItemViewModel_)) {
      bind(object);
      return;
    }
    SaleItemViewModel_ that = (SaleItemViewModel_) previousModel;
    super.bind(object);
    if ((fullPrice_StringAttributeData != null ? !fullPrice_StringAttributeData.equals(that.fullPrice_StringAttributeData) : that.fullPrice_StringAttributeData != null)) {
      object.setFullPrice(fullPrice_StringAttributeData.toString(object.getContext()));
    }
    // The callback is set again only when it switches between null and non-null. Two non-null
    // callbacks count as the same here.
    if (((onClickListener == null) != (that.onClickListener == null))) {
      object.setOnClickListener(onClickListener);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      object.setDesc(desc_StringAttributeData.toString(object.getContext()));
    }
    if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
      object.setPrice(price_StringAttributeData.toString(object.getContext()));
    }
    if ((header_StringAttributeData != null ? !header_StringAttributeData.equals(that.header_StringAttributeData) : that.header_StringAttributeData != null)) {
      object.setHeader(header_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Builds the view in code from the parent's Context. MATCH_PARENT width with WRAP_CONTENT height
   * makes each row span the list width and take the height of its content.
   */
  @Override
  protected SaleItemView buildView(ViewGroup parent) {
    SaleItemView v = new SaleItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Unlike header and title, desc rejects a null CharSequence with IllegalArgumentException.
   */
  @Override
  public SaleItemViewModel_ desc(CharSequence desc) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    desc_StringAttributeData.setValue(desc);
    return this;
  }

  /**
   * Stores only the resource id. The text is looked up later, when bind or getDesc supplies a
   * Context.
   */
  @Override
  public SaleItemViewModel_ desc(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    desc_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept with the id and applied only when a Context resolves the text.
   */
  @Override
  public SaleItemViewModel_ desc(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    desc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant. The quantity picks the plural form and formatArgs fill it at resolution time;
   * for example, quantity 3 selects whichever form the locale uses for three.
   */
  @Override
  public SaleItemViewModel_ descQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Returns the stored callback as it is, which may be null.
   */
  public kotlin.jvm.functions.Function0<kotlin.Unit> onClickListener() {
    return onClickListener;
  }

  /**
   * Price is required by addTo and rejects null here in the same way as desc.
   */
  @Override
  public SaleItemViewModel_ price(CharSequence price) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    price_StringAttributeData.setValue(price);
    return this;
  }

  @Override
  public SaleItemViewModel_ price(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    price_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SaleItemViewModel_ price(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    price_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Takes the same plural path as descQuantityRes, but stores into price and marks bit 3.
   */
  @Override
  public SaleItemViewModel_ priceQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    price_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * FullPrice is the first attribute addTo checks and rejects a null CharSequence here.
   */
  @Override
  public SaleItemViewModel_ fullPrice(CharSequence fullPrice) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (fullPrice == null) {
      throw new IllegalArgumentException("fullPrice cannot be null");
    }
    fullPrice_StringAttributeData.setValue(fullPrice);
    return this;
  }

  @Override
  public SaleItemViewModel_ fullPrice(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    fullPrice_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SaleItemViewModel_ fullPrice(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    fullPrice_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SaleItemViewModel_ fullPriceQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    fullPrice_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Accepts null, which equals and hashCode treat as a different state from any set callback. Bit
   * 5 is recorded but addTo does not check it.
   */
  @Override
  public SaleItemViewModel_ onClickListener(
      kotlin.jvm.functions.Function0<kotlin.Unit> onClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Accepts null without a check; addTo does not require a title.
   */
  @Override
  public SaleItemViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public SaleItemViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SaleItemViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SaleItemViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the title with the given Context the same way bind does, so a title set from a
   * resource needs a Context even just to read it.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Accepts null like title. Header is bit 0 and addTo does not require it.
   */
  @Override
  public SaleItemViewModel_ header(CharSequence header) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    header_StringAttributeData.setValue(header);
    return this;
  }

  @Override
  public SaleItemViewModel_ header(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    header_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SaleItemViewModel_ header(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    header_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SaleItemViewModel_ headerQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    header_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves through the same StringAttributeData path as bind uses for setHeader.
   */
  public CharSequence getHeader(Context context) {
    return header_StringAttributeData.toString(context);
  }

  /**
   * The view comes from buildView rather than from a layout resource, so asking for a default
   * layout throws.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns 0 instead of a layout id, in line with getDefaultLayout having none.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Setting a layout is refused for the same reason: this row can only be built in code.
   */
  @Override
  public SaleItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Overridden only to narrow the return type for chaining; the visibility state itself is kept by
   * EpoxyModel.
   */
  @Override
  public SaleItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SaleItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SaleItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Same narrowing; the callback is stored by the base class.
   */
  @Override
  public SaleItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Each of these getters resolves its text with the caller's Context, just as bind does for the
   * matching view setter.
   */
  public CharSequence getDesc(Context context) {
    return desc_StringAttributeData.toString(context);
  }

  public CharSequence getPrice(Context context) {
    return price_StringAttributeData.toString(context);
  }

  public CharSequence getFullPrice(Context context) {
    return fullPrice_StringAttributeData.toString(context);
  }

  /**
   * The id overloads delegate to EpoxyModel and return this type. The id, together with equals,
   * decides how Epoxy matches models across builds.
   */
  @Override
  public SaleItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SaleItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SaleItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SaleItemViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SaleItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SaleItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Calls onMutation so that replacing a listener is reported like any other change. The listener
   * itself runs from handlePostBind.
   */
  @Override
  public SaleItemViewModel_ onBind(OnModelBoundListener<SaleItemViewModel_, SaleItemView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * This listener runs from unbind, before the view's click callback is cleared.
   */
  @Override
  public SaleItemViewModel_ onUnbind(OnModelUnboundListener<SaleItemViewModel_, SaleItemView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Called from onVisibilityStateChanged with this model, the view and the new state.
   */
  @Override
  public SaleItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SaleItemViewModel_, SaleItemView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Receives the visible percentages and pixel sizes passed to onVisibilityChanged.
   */
  @Override
  public SaleItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SaleItemViewModel_, SaleItemView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The unbound listener still sees the view with its callback in place. Only after that is the
   * callback cleared, so a recycled view does not keep the callback of a model it no longer shows.
   */
  @Override
  public void unbind(SaleItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClickListener((kotlin.jvm.functions.Function0<kotlin.Unit>) null);
  }

  /**
   * The user listener is notified first, then the base class handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SaleItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as above: the stored listener gets the four measurements before EpoxyModel sees
   * them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SaleItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Always returns the full span count; for example, in a grid with 2 spans it returns 2, so the
   * sale row fills a whole line.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Restores the same starting values as the field initializers, creating new StringAttributeData
   * objects rather than editing the old ones. With all six bits cleared, addTo again needs desc,
   * price and fullPrice. The base class then resets its own state.
   */
  @Override
  public SaleItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    header_StringAttributeData = new StringAttributeData((CharSequence) null);
    title_StringAttributeData = new StringAttributeData((CharSequence) null);
    desc_StringAttributeData = new StringAttributeData();
    price_StringAttributeData = new StringAttributeData();
    fullPrice_StringAttributeData = new StringAttributeData();
    onClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Fails when the model's state has changed since it was added to a controller. The position is
   * used only in the error message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SaleItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that changes this model makes
   * that check fail with the message about the bind call.
   */
  @Override
  public void handlePostBind(final SaleItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Lists only the five text attributes; the listeners and the click callback are left out.
   */
  @Override
  public String toString() {
    return "SaleItemViewModel_{" +
        "header_StringAttributeData=" + header_StringAttributeData +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", desc_StringAttributeData=" + desc_StringAttributeData +
        ", price_StringAttributeData=" + price_StringAttributeData +
        ", fullPrice_StringAttributeData=" + fullPrice_StringAttributeData +
        "}" + super.toString();
  }

  /**
   * Equality decides whether Epoxy treats a model as changed. Listeners and the callback compare
   * only on presence, so two models that hold different non-null callbacks but the same text are
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SaleItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    SaleItemViewModel_ that = (SaleItemViewModel_) o;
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
    // Text attributes compare through StringAttributeData.equals, which is the same test the
    // partial bind uses to skip unchanged fields.
    if (header_StringAttributeData != null ? !header_StringAttributeData.equals(that.header_StringAttributeData) : that.header_StringAttributeData != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) {
      return false;
    }
    if (price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null) {
      return false;
    }
    if (fullPrice_StringAttributeData != null ? !fullPrice_StringAttributeData.equals(that.fullPrice_StringAttributeData) : that.fullPrice_StringAttributeData != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike. Each listener adds 1 if present and 0 if absent.
    // For example, with super hash h and only the bound listener set, the first step gives 31h+1
    // and the second gives 31(31h+1)+0. The text hashes and the callback flag are folded in the
    // same way.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (header_StringAttributeData != null ? header_StringAttributeData.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
    result = 31 * result + (fullPrice_StringAttributeData != null ? fullPrice_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }
}
