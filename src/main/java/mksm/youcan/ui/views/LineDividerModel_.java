/*
 * Describes one LineDivider row for an Epoxy list: it builds the view in code, records an optional
 * left padding in dp, and pushes that value onto the view when Epoxy binds it. Callers set it up
 * through the chained setters, then addTo hands it to a controller, after which onMutation and the
 * pre-bind and post-bind checks catch any change to the model. A one-bit set records whether the
 * padding was ever set, so bind can choose between the given value and the view's no-argument
 * setter. Four optional listeners forward bind, unbind and visibility events, and reset returns
 * every field to its initial state.
 */
package mksm.youcan.ui.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class LineDividerModel_ extends EpoxyModel<LineDivider> implements GeneratedModel<LineDivider>, LineDividerModelBuilder {
    private OnModelBoundListener<LineDividerModel_, LineDivider> onModelBoundListener;

    private OnModelUnboundListener<LineDividerModel_, LineDivider> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<LineDividerModel_, LineDivider> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<LineDividerModel_, LineDivider> onModelVisibilityChangedListener;

    /**
     * Bit 0 is set once leftPaddingInDp(int) is called and is cleared only by reset; it tells an
     * explicit value apart from the untouched field, since both may hold 0.
     */
    private final BitSet assignedAttributes = new BitSet(1);

    private int leftPaddingInDp;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for Epoxy's debug checks, which handlePreBind and handlePostBind
        // later use to detect changes made after the model was added.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(LineDivider object) {
        super.bind(object);
        // An unset padding falls back to the view's no-argument setter rather than passing the
        // field's 0.
        if (assignedAttributes.get(0)) {
            object.setLeftPaddingInDp(leftPaddingInDp);
        } else {
            object.setLeftPaddingInDp();
        }
    }

    @Override
    public void bind(LineDivider object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so every attribute
        // is bound in full.
        if (!(previousModel instanceof LineDividerModel_)) {
            bind(object);
            return;
        }
        LineDividerModel_ that = (LineDividerModel_) previousModel;
        super.bind(object);
        if (assignedAttributes.get(0)) {
            // Only a changed value is pushed: a previous padding of 8 and a current one of 8 skip
            // the setter, while 8 then 16 calls it with 16.
            if (leftPaddingInDp != that.leftPaddingInDp) {
                object.setLeftPaddingInDp(leftPaddingInDp);
            }
        } else if (that.assignedAttributes.get(0)) {
            object.setLeftPaddingInDp();
        }
    }

    @Override
    protected LineDivider buildView(ViewGroup parent) {
        LineDivider v = new LineDivider(parent.getContext());
        // Width fills the parent and height wraps the divider.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so in a three-column grid the divider gets 3 spans and sits on a row
        // of its own.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LineDividerModel_)) return false;
        if (!super.equals(o)) return false;
        LineDividerModel_ that = (LineDividerModel_) o;
        // Listeners count only by presence, so two models holding different non-null bound
        // listeners still compare equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (leftPaddingInDp != that.leftPaddingInDp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Matches equals: each listener adds 1 or 0 and the padding adds its raw value; for a base
        // hash h with only a bound listener and padding 4 the result is
        // 31*(31*(31*(31*(31*h+1)+0)+0)+0)+4.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + leftPaddingInDp;
        return result;
    }

    @Override
    public String toString() {
        return "LineDividerModel_{" +
                "leftPaddingInDp_Int=" + leftPaddingInDp +
                "}" + super.toString();
    }

    @Override
    public void unbind(LineDivider object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    public int leftPaddingInDp() {
        return leftPaddingInDp;
    }

    @Override
    public LineDividerModel_ leftPaddingInDp(int leftPaddingInDp) {
        // Marks the padding as explicit before storing it; onMutation lets Epoxy's debug
        // validation report a change made after the model was added.
        assignedAttributes.set(0);
        onMutation();
        this.leftPaddingInDp = leftPaddingInDp;
        return this;
    }

    @Override
    public LineDividerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LineDividerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LineDividerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LineDividerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LineDividerModel_ onBind(
            OnModelBoundListener<LineDividerModel_, LineDivider> listener) {
        // Each listener setter also goes through onMutation, since listener presence is part of
        // equals and hashCode.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public LineDividerModel_ onUnbind(
            OnModelUnboundListener<LineDividerModel_, LineDivider> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public LineDividerModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LineDividerModel_, LineDivider> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public LineDividerModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LineDividerModel_, LineDivider> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public LineDividerModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public LineDividerModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LineDividerModel_ id(CharSequence key1, CharSequence... keyN) {
        super.id(key1, keyN);
        return this;
    }

    @Override
    public LineDividerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LineDividerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LineDividerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void handlePostBind(LineDivider object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a listener that changes the model during the bind call
        // is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LineDivider object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, LineDivider object) {
        // The caller's listener sees the event before the base class handles it;
        // onVisibilityStateChanged follows the same order.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LineDivider object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LineDividerModel_ layout(int layoutRes) {
        // The view is built in buildView, so a layout resource cannot be used; getDefaultLayout
        // throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public LineDividerModel_ reset() {
        // Clears listeners, the assigned bit and the padding so a reused model binds as if newly
        // created.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        leftPaddingInDp = 0;
        super.reset();
        return this;
    }

    /**
     * @throws UnsupportedOperationException Layout resources are unsupported for views created
     * programmatically.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
