/*
 * Epoxy model that builds a SilenceMeditationsView in code, full width with wrapped height, and
 * hands it one no-argument callback. Callers set the callback and optional bind, unbind and
 * visibility hooks through chained setters, each of which calls onMutation before changing state
 * so Epoxy can catch edits made after the model was added to a controller. bind pushes the
 * callback to the view, the bind that takes a previous model pushes it again only when its
 * presence changes, and unbind clears it. Equality and hashing look only at whether each callback
 * is set, not at which one.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SilenceMeditationsViewModel_ extends EpoxyModel<SilenceMeditationsView>
        implements GeneratedModel<SilenceMeditationsView>, SilenceMeditationsViewModelBuilder {
    private OnModelBoundListener<SilenceMeditationsViewModel_, SilenceMeditationsView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SilenceMeditationsViewModel_, SilenceMeditationsView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SilenceMeditationsViewModel_, SilenceMeditationsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SilenceMeditationsViewModel_, SilenceMeditationsView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set by listener(...) and cleared by reset; no other code in this class reads it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Stays null until listener(...) is called; bind passes it to the view as is, null included.
     */
    private Function0<Unit> listener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Going through the validating add lets the checks in handlePreBind and handlePostBind
        // compare later state with the state at add time.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(SilenceMeditationsView object) {
        super.bind(object);
        object.setListener(listener);
    }

    @Override
    public void bind(SilenceMeditationsView object, EpoxyModel previousModel) {
        // A previous model of another type tells nothing about the view's state, so the full bind
        // runs instead.
        if (!(previousModel instanceof SilenceMeditationsViewModel_)) {
            bind(object);
            return;
        }
        SilenceMeditationsViewModel_ that = (SilenceMeditationsViewModel_) previousModel;
        super.bind(object);
        // Only presence is compared, the same rule equals uses, so a view showing a non-null
        // callback keeps it when the new model's callback is also non-null.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
    }

    @Override
    protected SilenceMeditationsView buildView(ViewGroup parent) {
        SilenceMeditationsView v = new SilenceMeditationsView(parent.getContext());
        // Margin-aware params let a parent apply margins; width fills the parent and height
        // follows content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // A constant is returned because getDefaultLayout above cannot supply a value.
        return 0;
    }

    @Override
    public void handlePostBind(final SilenceMeditationsView object, int position) {
        // The hook runs before the check below, so a hook that edits the model is reported by that
        // check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SilenceMeditationsView object, final int position) {
        // Catches changes made after addTo but before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SilenceMeditationsViewModel_ id(long id) {
        // Each id overload defers to EpoxyModel and returns this with the concrete type so
        // chaining keeps access to listener(...).
        super.id(id);
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ layout(int layoutRes) {
        // Rejected for the same reason as getDefaultLayout: the view is never inflated.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SilenceMeditationsViewModel_ listener(Function0<Unit> listener) {
        // onMutation runs before the assignment, so if Epoxy refuses the change the old callback
        // stays in place.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.listener = listener;
        return this;
    }

    public Function0<Unit> listener() {
        // Plain read with no mutation check.
        return listener;
    }

    @Override
    public SilenceMeditationsViewModel_ onBind(
            OnModelBoundListener<SilenceMeditationsViewModel_, SilenceMeditationsView> listener) {
        // Each hook setter follows the same order: check for mutation, then store.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ onUnbind(
            OnModelUnboundListener<SilenceMeditationsViewModel_, SilenceMeditationsView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SilenceMeditationsViewModel_, SilenceMeditationsView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SilenceMeditationsViewModel_, SilenceMeditationsView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SilenceMeditationsView view) {
        // The caller's hook sees the event before the base class handles it.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SilenceMeditationsView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SilenceMeditationsViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ show() {
        // show, show(boolean) and hide only narrow the return type of the base call for chaining.
        super.show();
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SilenceMeditationsViewModel_ spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Stored by the base class; getSpanSize below ignores it in favour of a full row.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SilenceMeditationsViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SilenceMeditationsViewModel_ that = (SilenceMeditationsViewModel_) o;
        // Hooks compare by presence only, since lambdas have no useful equality; two models whose
        // hooks are set and differ still count as equal.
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
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, each callback adding 1 if set and 0 if not; with base hash h and only
        // listener set the result is h·31⁵ + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row: in a 3-span grid this returns 3.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        // No attributes are printed, only the base description.
        return "SilenceMeditationsViewModel_{}"
                + super.toString();
    }

    @Override
    public void unbind(SilenceMeditationsView object) {
        // Base unbind runs first, then the caller's hook, then the view's callback is cleared so a
        // recycled view cannot invoke this model's callback.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setListener(null);
    }
}
