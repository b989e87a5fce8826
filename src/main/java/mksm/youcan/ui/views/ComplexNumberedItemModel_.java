/*
 * Holds a number, an optional image and a required text for a ComplexNumberedItem list row, and
 * copies them into that view when Epoxy binds it. Each attribute setter calls onMutation and marks
 * the attribute in a bit set, and addTo rejects the model if text was never set. The two-argument
 * bind compares against the previously bound model and updates only the properties that differ.
 * equals and hashCode cover the three attributes plus whether each listener is present, and those
 * listeners run on bind, unbind and visibility events.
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

public class ComplexNumberedItemModel_ extends EpoxyModel<ComplexNumberedItem> implements GeneratedModel<ComplexNumberedItem>, ComplexNumberedItemModelBuilder {
    private OnModelBoundListener<ComplexNumberedItemModel_, ComplexNumberedItem> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ComplexNumberedItemModel_, ComplexNumberedItem> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ComplexNumberedItemModel_, ComplexNumberedItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ComplexNumberedItemModel_, ComplexNumberedItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks number, bit 1 image and bit 2 text; only bit 2 is ever checked (in addTo), and
     * reset clears all three.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private int number_Int;
    private ImageSource image_ImageSource;
    /**
     * Stores the text as a literal, a string resource, a formatted resource or a plural resource,
     * and turns it into a CharSequence only when a Context is supplied.
     */
    private StringAttributeData text_StringAttributeData;

    /**
     * Defaults are number 0, no image and empty text data; the empty text does not set bit 2, so
     * addTo still fails until a text setter is called.
     */
    public ComplexNumberedItemModel_() {
        super();
        this.number_Int = 0;
        this.image_ImageSource = (ImageSource) null;
        this.text_StringAttributeData = new StringAttributeData();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Text is the only required attribute: if no text setter ran since construction or the
        // last reset, adding throws IllegalStateException.
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setText");
        }
    }

    @Override
    public void bind(ComplexNumberedItem dataBindingHolder) {
        // Full bind with no previous model to compare against, so every property is pushed to the
        // view.
        super.bind(dataBindingHolder);
        dataBindingHolder.setNumber(this.number_Int);
        dataBindingHolder.setImage(this.image_ImageSource);
        // The text is resolved with the view's own Context, so resource-based text follows the
        // view's current resources.
        dataBindingHolder.setText(text_StringAttributeData.toString(dataBindingHolder.getContext()));
    }

    @Override
    public void bind(ComplexNumberedItem dataBindingHolder, EpoxyModel previousModel) {
        // A previous model of another class cannot be compared field by field, so this falls back
        // to the full bind.
        if (!(previousModel instanceof ComplexNumberedItemModel_)) {
            bind(dataBindingHolder);
            return;
        }
        ComplexNumberedItemModel_ that = (ComplexNumberedItemModel_) previousModel;
        super.bind(dataBindingHolder);
        if (this.number_Int != that.number_Int) {
            dataBindingHolder.setNumber(this.number_Int);
        }
        // Null-safe comparison: if both images are null nothing happens; if only the previous one
        // is set, setImage(null) is called to clear it.
        if ((this.image_ImageSource != null ? !this.image_ImageSource.equals(that.image_ImageSource) : that.image_ImageSource != null)) {
            dataBindingHolder.setImage(this.image_ImageSource);
        }
        // The text is re-resolved and set only when the stored text data differs from the previous
        // model's.
        if ((this.text_StringAttributeData != null ? !this.text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
            dataBindingHolder.setText(text_StringAttributeData.toString(dataBindingHolder.getContext()));
        }
    }

    /**
     * Used by Epoxy to create views for this model. You can also use this method if you want to
     * create and use the view on your own, without using it in an Epoxy controller.
     */
    @Override
    protected ComplexNumberedItem buildView(ViewGroup parent) {
        // The view is built in code from the parent's Context, filling the parent's width and
        // wrapping its content height.
        ComplexNumberedItem item = new ComplexNumberedItem(parent.getContext());
        item.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComplexNumberedItemModel_)) return false;
        if (!super.equals(o)) return false;
        ComplexNumberedItemModel_ that = (ComplexNumberedItemModel_) o;
        // Listeners are compared only by presence, not identity, so swapping one non-null listener
        // for another still leaves the models equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (number_Int != that.number_Int) return false;
        if ((image_ImageSource != null ? !image_ImageSource.equals(that.image_ImageSource) : that.image_ImageSource != null))
            return false;
        if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null))
            return false;
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        // There is no layout resource; the view comes from buildView, so asking for a layout id
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes the full span count, for example 3 of 3 columns in a three-column
        // grid.
        return totalSpanCount;
    }

    /**
     * Resolves the stored text with the caller's Context, since resource-based text needs one to
     * become a CharSequence.
     */
    public CharSequence getText(Context context) {
        return text_StringAttributeData.toString(context);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePostBind(final ComplexNumberedItem object, int position) {
        // Runs the bound listener first, then checks that neither binding nor that listener
        // changed the model's attributes.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ComplexNumberedItem viewToBind,
                              final int position) {
        // Catches setter calls made after the model was added to the controller but before it is
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if present and 0 if absent, so its identity does
        // not affect the hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + number_Int;
        result = 31 * result + (image_ImageSource != null ? image_ImageSource.hashCode() : 0);
        result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public ComplexNumberedItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ImageSource image() {
        return image_ImageSource;
    }

    @Override
    public ComplexNumberedItemModel_ image(ImageSource image) {
        // onMutation runs before the new value is stored, letting Epoxy validate or track changes
        // to a model already added to a controller.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.image_ImageSource = image;
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ layout(int layoutRes) {
        // Always throws, because this model only works with the view built in buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public int number() {
        return number_Int;
    }

    @Override
    public ComplexNumberedItemModel_ number(int number) {
        // Bit 0 is recorded here but nothing reads it, since number has a default of 0.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.number_Int = number;
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ onBind(
            OnModelBoundListener<ComplexNumberedItemModel_, ComplexNumberedItem> listener) {
        onMutation();
        // Passing null removes the listener; only whether one is present affects equals and
        // hashCode.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ onUnbind(OnModelUnboundListener<ComplexNumberedItemModel_, ComplexNumberedItem> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ComplexNumberedItemModel_, ComplexNumberedItem> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ComplexNumberedItem viewToBind) {
        // The registered listener is called before the base class handles the visibility change.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewToBind,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                viewToBind);
    }

    @Override
    public ComplexNumberedItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ComplexNumberedItemModel_, ComplexNumberedItem> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ComplexNumberedItem viewToBind) {
        // Forwards the new visibility state to the listener, if any, before the base handling.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewToBind,
                    visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewToBind);
    }

    @Override
    public ComplexNumberedItemModel_ reset() {
        // Returns the model to its constructor state: listeners removed, all assigned bits
        // cleared, and a new empty text holder created instead of reusing the old one.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.number_Int = 0;
        this.image_ImageSource = (ImageSource) null;
        this.text_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ text(int stringRes) {
        // Here onMutation runs before the text bit is set, the opposite order from number and
        // image.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.text_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ text(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.text_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ text(CharSequence text) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // A null argument throws IllegalArgumentException after onMutation and the text bit have
        // already run, and the stored text keeps its previous value.
        if (text == null) {
            throw new IllegalArgumentException("text cannot be null");
        }
        this.text_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public ComplexNumberedItemModel_ textQuantityRes(int pluralRes, int quantity,
                                                     Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // The quantity chooses the plural form from the plural resource and formatArgs fill it in,
        // for example quantity 1 and quantity 5 can select different forms.
        this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public String toString() {
        // Lists the three attribute values, then appends the base model's description.
        return "ComplexNumberedItemModel_{" +
                "number_Int=" + number_Int +
                ", image_ImageSource=" + image_ImageSource +
                ", text_StringAttributeData=" + text_StringAttributeData +
                "}" +
                super.toString();
    }

    @Override
    public void unbind(ComplexNumberedItem dataBindingHolder) {
        // The unbound listener runs after the base unbind completes.
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }
}
