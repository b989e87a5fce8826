/*
 * Describes one full-width SellHeaderView row for Epoxy: a background int plus three texts (title,
 * price title, price description). Each text is held in a StringAttributeData, so it can be a
 * plain CharSequence, a string resource with format arguments, or a plural resource. The fluent
 * setters call onMutation and record each assignment in a bit set, and addTo refuses to accept the
 * model unless all three texts were set. At bind time the view is built in code and the stored
 * values are pushed into it, either all at once or, given a previous model of this class, only
 * those that changed. The optional listeners are called around bind, unbind and visibility events.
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

public class SellHeaderViewModel_ extends EpoxyModel<SellHeaderView>
    implements GeneratedModel<SellHeaderView>, SellHeaderViewModelBuilder {
  private OnModelBoundListener<SellHeaderViewModel_, SellHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SellHeaderViewModel_, SellHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SellHeaderViewModel_, SellHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SellHeaderViewModel_, SellHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were set: bit 0 background, 1 title, 2 priceTitle, 3 priceDesc. Only
   * bits 1 to 3 are checked by addTo, and reset clears all of them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Stays 0 when background is never set, which addTo allows because bit 0 is not required.
   */
  private int background_Int = 0;

  /**
   * Each text attribute stays unresolved until bind or a getter turns it into text using a
   * Context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData priceTitle_StringAttributeData = new StringAttributeData();

  private StringAttributeData priceDesc_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run after both add calls, in the order title, priceDesc, priceTitle. So with no
    // texts set, the exception reports the title.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setPriceDesc");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setPriceTitle");
    }
  }

  public int background() {
    return background_Int;
  }

  public SellHeaderViewModel_ background(int background) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field is written, so if it throws, the model keeps its old
    // background.
    onMutation();
    this.background_Int = background;
    return this;
  }

  @Override
  public void bind(SellHeaderView holder) {
    super.bind(holder);
    holder.setTitle(title_StringAttributeData.toString(holder.getContext()));
    holder.setBackground(background_Int);
    holder.setPriceDesc(priceDesc_StringAttributeData.toString(holder.getContext()));
    holder.setPriceTitle(priceTitle_StringAttributeData.toString(holder.getContext()));
  }

  @Override
  public void bind(SellHeaderView holder, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so this falls back to the
    // full bind.
    if (!(previousModel instanceof SellHeaderViewModel_)) {
      bind(holder);
      return;
    }
    SellHeaderViewModel_ that = (SellHeaderViewModel_) previousModel;
    // Calls the base bind directly rather than this class's bind(holder), which would set every
    // attribute and defeat the comparison below.
    super.bind(holder);
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      holder.setTitle(title_StringAttributeData.toString(holder.getContext()));
    }
    // Background is a plain int, so a direct comparison is enough.
    if (background_Int != that.background_Int) {
      holder.setBackground(background_Int);
    }
    if (priceDesc_StringAttributeData != null ? !priceDesc_StringAttributeData.equals(that.priceDesc_StringAttributeData) : that.priceDesc_StringAttributeData != null) {
      holder.setPriceDesc(priceDesc_StringAttributeData.toString(holder.getContext()));
    }
    if (priceTitle_StringAttributeData != null ? !priceTitle_StringAttributeData.equals(that.priceTitle_StringAttributeData) : that.priceTitle_StringAttributeData != null) {
      holder.setPriceTitle(priceTitle_StringAttributeData.toString(holder.getContext()));
    }
  }

  @Override
  protected SellHeaderView buildView(ViewGroup parent) {
    // The view is created in code with MATCH_PARENT width and WRAP_CONTENT height, so no layout
    // resource is used; getDefaultLayout and layout therefore throw.
    SellHeaderView view = new SellHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams.MATCH_PARENT), (ViewGroup.MarginLayoutParams.WRAP_CONTENT)));
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SellHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SellHeaderViewModel_ that = (SellHeaderViewModel_) o;
    // Listeners count only as present or absent, so two models holding different bound listeners
    // can still compare equal.
    if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (background_Int != that.background_Int) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (priceTitle_StringAttributeData != null ? !priceTitle_StringAttributeData.equals(that.priceTitle_StringAttributeData) : that.priceTitle_StringAttributeData != null) {
      return false;
    }
    if (priceDesc_StringAttributeData != null ? !priceDesc_StringAttributeData.equals(that.priceDesc_StringAttributeData) : that.priceDesc_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public CharSequence getPriceDesc(Context context) {
    return priceDesc_StringAttributeData.toString(context);
  }

  public CharSequence getPriceTitle(Context context) {
    return priceTitle_StringAttributeData.toString(context);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0, since this model has no layout resource to take one from.
    return 0;
  }

  @Override
  public void handlePostBind(SellHeaderView holder, int position) {
    // The bound listener runs first, then the check confirms that neither bind nor the listener
    // changed the model, reporting the position if one did.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SellHeaderView view, int position) {
    // Catches changes made after the model was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 by presence alone, matching equals; a null text contributes 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + background_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (priceTitle_StringAttributeData != null ? priceTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (priceDesc_StringAttributeData != null ? priceDesc_StringAttributeData.hashCode() : 0);
    return result;
  }

  public SellHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SellHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SellHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SellHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SellHeaderViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SellHeaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SellHeaderViewModel_ id(Number... id) {
    super.id(id);
    return this;
  }

  public SellHeaderViewModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SellHeaderViewModel_ onBind(
      OnModelBoundListener<SellHeaderViewModel_, SellHeaderView> onModelBoundListener) {
    // Listener setters call onMutation but set no bit, so addTo never requires a listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SellHeaderViewModel_ onUnbind(
      OnModelUnboundListener<SellHeaderViewModel_, SellHeaderView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SellHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SellHeaderViewModel_, SellHeaderView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SellHeaderView view) {
    // The model's own listener is told first, then the base class handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SellHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SellHeaderViewModel_, SellHeaderView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SellHeaderView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public SellHeaderViewModel_ priceDesc(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.priceDesc_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are stored with the resource id and applied only when the text is
   * resolved.
   */
  public SellHeaderViewModel_ priceDesc(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.priceDesc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * A null CharSequence is rejected with IllegalArgumentException; the int overloads take
   * resource-based text instead.
   */
  public SellHeaderViewModel_ priceDesc(CharSequence priceDesc) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (priceDesc == null) {
      throw new IllegalArgumentException("priceDesc cannot be null");
    }
    this.priceDesc_StringAttributeData.setValue(priceDesc);
    return this;
  }

  /**
   * Stores a plural resource and a quantity; the plural form matching quantity is chosen when the
   * text is resolved with a Context.
   */
  public SellHeaderViewModel_ priceDescQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.priceDesc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public SellHeaderViewModel_ priceTitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.priceTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  public SellHeaderViewModel_ priceTitle(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.priceTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public SellHeaderViewModel_ priceTitle(CharSequence priceTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (priceTitle == null) {
      throw new IllegalArgumentException("priceTitle cannot be null");
    }
    this.priceTitle_StringAttributeData.setValue(priceTitle);
    return this;
  }

  public SellHeaderViewModel_ priceTitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.priceTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Returns the model to its starting state. Listeners are cleared and every bit is cleared, so
   * addTo again demands the three texts. Background goes back to 0, each text gets a fresh
   * StringAttributeData, and then the base model is reset.
   */
  public SellHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    background_Int = 0;
    title_StringAttributeData = new StringAttributeData();
    priceTitle_StringAttributeData = new StringAttributeData();
    priceDesc_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  public SellHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SellHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SellHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public SellHeaderViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  public SellHeaderViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public SellHeaderViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  public SellHeaderViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public String toString() {
    // Lists the background and the three text holders, then appends the base model's text;
    // listeners are left out.
    return "SellHeaderViewModel_{" + "background_Int=" + background_Int + ", title_StringAttributeData=" + title_StringAttributeData + ", priceTitle_StringAttributeData=" + priceTitle_StringAttributeData + ", priceDesc_StringAttributeData=" + priceDesc_StringAttributeData + "}" + super.toString();
  }

  @Override
  public void unbind(SellHeaderView holder) {
    // Base unbind runs before the unbound listener is told, the reverse of the order in the
    // visibility handlers.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
