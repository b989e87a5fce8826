/*
 * Holds the display state for one numbered point in an Epoxy list and applies it to a
 * NumberedPointView that it creates in code. Each setter marks a bit in assignedAttributes, calls
 * onMutation and stores the value; addTo registers the model with a controller and then demands
 * that textSize and text were set. On bind the stored values go to the view, either all at once
 * or, when the previous model was of the same class, only those that differ. equals and hashCode
 * cover every value plus whether each listener is set, and those are what the state checks around
 * binding compare.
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

import mksm.youcan.ui.util.Typeface;

public class NumberedPointViewModel_ extends EpoxyModel<NumberedPointView>
        implements GeneratedModel<NumberedPointView>, NumberedPointViewModelBuilder {

    /**
     * This and the next three listeners are optional and null means no callback; equals and
     * hashCode look only at whether each one is set, not at which object it is.
     */
    private OnModelBoundListener<NumberedPointViewModel_, NumberedPointView> boundListener;
    private OnModelUnboundListener<NumberedPointViewModel_, NumberedPointView> unboundListener;
    private OnModelVisibilityStateChangedListener<NumberedPointViewModel_, NumberedPointView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<NumberedPointViewModel_, NumberedPointView> visibilityChangedListener;
    /**
     * One bit per attribute setter: 0 textColor, 1 textSize, 2 number, 3 typeface, 4 text from any
     * of its four setters. Only bits 1 and 4 are checked, in addTo, and reset clears them all.
     */
    private final BitSet assignedAttributes = new BitSet(5);

    /**
     * Stays 0 until textColor is called; bind passes the value to the view unchanged.
     */
    private int textColor = 0;
    /**
     * Null until textSize is called; the setter refuses null, so a model that got past the check
     * in addTo holds a non-null pair.
     */
    private Pair<Integer, Integer> textSize;
    private int number = 0;
    /**
     * May stay null: its setter accepts null and bind forwards it to the view as is.
     */
    private Pair<? extends Typeface, Integer> typeface = null;
    /**
     * Holds the text as a literal, a string resource, a formatted resource or a plural resource,
     * and only becomes a string when resolved against a Context.
     */
    private StringAttributeData text = new StringAttributeData();

    /**
     * super.addTo and addWithDebugValidation run first, and then the required-attribute checks; a
     * missing textSize or text throws IllegalStateException.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for textSize");
        }
        if (!assignedAttributes.get(4)) {
            throw new IllegalStateException("A value is required for text");
        }
    }

    @Override
    protected int getViewType() {
      return 0;
    }

    /**
     * No layout resource exists for this model, because buildView makes the view in code;
     * layout(int) throws for the same reason.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Creates the view from the parent's context with full parent width and content height;
     * MarginLayoutParams are used instead of plain LayoutParams so margin values can be held.
     */
    @Override
    protected NumberedPointView buildView(ViewGroup parent) {
        NumberedPointView v = new NumberedPointView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Runs before bind and compares the model with the state recorded when it was added to the
     * controller, throwing if a setter changed it in between.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NumberedPointView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to "
                + "the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final NumberedPointView object, int position) {
        // The bound listener runs before the check below, so a listener that changes this model
        // during the bind is caught as well.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Each id overload forwards to the base model and returns this typed as
     * NumberedPointViewModel_, so a chain keeps access to the specific setters.
     */
    @Override
    public NumberedPointViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NumberedPointViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NumberedPointViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NumberedPointViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NumberedPointViewModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NumberedPointViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NumberedPointViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with "
                + "programmatic views.");
    }

    /**
     * show, show(boolean) and hide only narrow the base calls' return type so they can be chained.
     */
    @Override
    public NumberedPointViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NumberedPointViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NumberedPointViewModel_ hide() {
        super.hide();
        return this;
    }

    public int textColor() {
        return textColor;
    }

    @Override
    public NumberedPointViewModel_ textColor(int textColor) {
        // The value is assigned last, after onMutation, so if the base model refuses the change
        // there the field keeps its old value.
        assignedAttributes.set(0);
        onMutation();
        this.textColor = textColor;
        return this;
    }

    public Pair<Integer, Integer> textSize() {
        return textSize;
    }

    @Override
    public NumberedPointViewModel_ textSize(Pair<Integer, Integer> textSize) {
        // Null is rejected before the bit is set or onMutation runs, so a failed call leaves the
        // model untouched.
        if (textSize == null) {
            throw new IllegalArgumentException("textSize cannot be null");
        }
        assignedAttributes.set(1);
        onMutation();
        this.textSize = textSize;
        return this;
    }

    public int number() {
        return number;
    }

    @Override
    public NumberedPointViewModel_ number(int number) {
        // number has no required check; a model where it is never set passes 0 to the view.
        assignedAttributes.set(2);
        onMutation();
        this.number = number;
        return this;
    }

    public Pair<? extends Typeface, Integer> typeface() {
        return typeface;
    }

    @Override
    public NumberedPointViewModel_ typeface(Pair<? extends Typeface, Integer> typeface) {
        assignedAttributes.set(3);
        onMutation();
        this.typeface = typeface;
        return this;
    }

    /**
     * Needs a Context because the stored text may be only a resource id, which becomes a string
     * only when resolved.
     */
    public CharSequence getText(Context context) {
        return text.toString(context);
    }

    @Override
    public NumberedPointViewModel_ text(CharSequence text) {
        onMutation();
        assignedAttributes.set(4);
        if (text == null) {
            throw new IllegalArgumentException("text cannot be null");
        }
        // Replaces any earlier literal or resource value held in the same StringAttributeData.
        this.text.setValue(text);
        return this;
    }

    @Override
    public NumberedPointViewModel_ text(int stringRes) {
        onMutation();
        assignedAttributes.set(4);
        this.text.setValue(stringRes);
        return this;
    }

    @Override
    public NumberedPointViewModel_ text(
            int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(4);
        // The format arguments are kept with the resource id and applied only when the text is
        // resolved at bind.
        this.text.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public NumberedPointViewModel_ textQuantityRes(
            int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(4);
        // Stores the plural resource together with its quantity and arguments; which plural form
        // is used, say for quantity 1 versus 5, is settled only at resolution.
        this.text.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public NumberedPointViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Always takes the whole row in a grid: with totalSpanCount 3 the item gets all 3 spans,
     * whatever its position or the item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public NumberedPointViewModel_ onBind(
            OnModelBoundListener<NumberedPointViewModel_, NumberedPointView> listener) {
        // Listener setters call onMutation too, because whether a listener is set feeds into
        // equals and hashCode.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public NumberedPointViewModel_ onUnbind(
            OnModelUnboundListener<NumberedPointViewModel_, NumberedPointView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public NumberedPointViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NumberedPointViewModel_, NumberedPointView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public NumberedPointViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NumberedPointViewModel_, NumberedPointView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState,
                                         final NumberedPointView object) {
        // The listener hears the new state before the base model's own handling runs.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight,
                                    final float percentVisibleWidth, final int visibleHeight,
                                    final int visibleWidth, final NumberedPointView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void bind(final NumberedPointView object) {
        // Full bind: every attribute is pushed, with the text resolved using the view's own
        // context.
        super.bind(object);
        object.number(number);
        object.textSize(textSize);
        object.text(this.text.toString(object.getContext()));
        object.textColor(textColor);
        object.typeface(typeface);
    }

    @Override
    public void bind(final NumberedPointView object, EpoxyModel previousModel) {
        // Diff bind for a view that last showed another model: a previous model of a different
        // class gets a full bind, otherwise only differing attributes are pushed. For example,
        // with a previous number of 2 and this number 3, all else equal, the only view call is
        // object.number(3).
        if (!(previousModel instanceof NumberedPointViewModel_)) {
            bind(object);
            return;
        }
        NumberedPointViewModel_ that = (NumberedPointViewModel_) previousModel;
        super.bind(object);
        if (number != that.number) {
            object.number(number);
        }
        if ((textSize != null ? !textSize.equals(that.textSize) : that.textSize != null)) {
            object.textSize(textSize);
        }
        // Compares the stored StringAttributeData rather than resolved strings, so two different
        // resources that give the same text still cause the text to be set again.
        if ((text != null ? !text.equals(that.text) : that.text != null)) {
            object.text(this.text.toString(object.getContext()));
        }
        if (textColor != that.textColor) {
            object.textColor(textColor);
        }
        if ((typeface != null ? !typeface.equals(that.typeface) : that.typeface != null)) {
            object.typeface(typeface);
        }
    }

    @Override
    public void unbind(NumberedPointView object) {
        // The base unbind runs before the unbound listener is told.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public String toString() {
        // Lists every attribute and then appends the base model's own toString.
        return "NumberedPointViewModel_{" +
                "textColor_Int=" + textColor +
                ", textSize_Pair=" + textSize +
                ", number_Int=" + number +
                ", typeface_Pair=" + typeface +
                ", text_StringAttributeData=" + text +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NumberedPointViewModel_)) {
            return false;
        }
        // super.equals compares the base model's state, such as the id, before any attribute here
        // is checked.
        if (!super.equals(o)) {
            return false;
        }

        NumberedPointViewModel_ that = (NumberedPointViewModel_) o;
        // Listeners count only by presence, so rebuilding with a new lambda each time does not
        // make otherwise identical models unequal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (textColor != that.textColor) {
            return false;
        }
        if ((textSize != null ? !textSize.equals(that.textSize) : that.textSize != null)) {
            return false;
        }
        if (number != that.number) {
            return false;
        }
        if ((typeface != null ? !typeface.equals(that.typeface) : that.typeface != null)) {
            return false;
        }
        if ((text != null ? !text.equals(that.text) : that.text != null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 or 0 per listener, in line with equals ignoring listener identity, so models that
        // are equal also hash the same.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + textColor;
        result = 31 * result + (textSize != null ? textSize.hashCode() : 0);
        result = 31 * result + number;
        result = 31 * result + (typeface != null ? typeface.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public NumberedPointViewModel_ reset() {
        // Returns the model to its unset state: listeners dropped, all bits cleared so addTo again
        // demands textSize and text, values back to their defaults.
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        assignedAttributes.clear();
        textColor = 0;
        this.textSize = null;
        number = 0;
        this.typeface = null;
        // A new StringAttributeData is made instead of clearing the old one, so no earlier literal
        // or resource carries over.
        this.text = new StringAttributeData();
        super.reset();
        return this;
    }
}
