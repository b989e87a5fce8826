/*
 * Describes one full-width settings row for an Epoxy list: chained setters record an icon, a
 * required title, an optional value text and a click callback, and bind copies them onto a
 * SettingView that buildView creates in code. Each setter calls onMutation and marks a bit in the
 * assigned-attributes set. addTo rejects a model with no title, and handlePreBind and
 * handlePostBind check that the model did not change after it was added. The two-argument bind
 * updates only the properties that differ from the previous model. equals and hashCode look only
 * at whether each listener is present, not at which listener it is.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SettingViewModel_ extends EpoxyModel<SettingView> implements GeneratedModel<SettingView>, SettingViewModelBuilder {
    private OnModelBoundListener<SettingViewModel_, SettingView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SettingViewModel_, SettingView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SettingViewModel_, SettingView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SettingViewModel_, SettingView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which attributes were set: bit 0 icon, 1 title, 2 value, 3 listener. Only bit 1 is
     * read, in addTo, and reset clears all four.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    /**
     * Stays 0 unless icon(int) runs, and 0 is then passed to setIcon unchanged.
     */
    private int icon_Int = 0;
    /**
     * Starts with no value, so the title check in addTo fails unless a title setter has run.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();
    /**
     * Built with an explicit null default, unlike the title, so a row may leave its value unset.
     */
    private StringAttributeData value_StringAttributeData = new StringAttributeData((CharSequence) null);
    /**
     * Null until listener(...) runs; bind then passes null to the view.
     */
    private Function0<Unit> listener_Function0 = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The title check runs after the add calls, so a missing title shows up as an
        // IllegalStateException thrown from addTo itself.
        addWithDebugValidation(epoxyController);
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SettingView trackedObj,
            final int position) {
        // Paired with the same check in handlePostBind, so a setter called between adding and
        // binding is caught before the view is touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final SettingView object) {
        // Full bind pushes all four properties on every call, whatever the view showed before.
        super.bind(object);
        object.setIcon(icon_Int);
        // toString(context) resolves a plain string, a string resource, a formatted resource or a
        // plural resource, using the view's own context.
        object.setValue(this.value_StringAttributeData.toString(object.getContext()));
        object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
        object.setListener(listener_Function0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(final SettingView object, final EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so this falls back to
        // the full bind.
        if (!(previousModel instanceof SettingViewModel_)) {
            bind(object);
            return;
        }
        SettingViewModel_ that = (SettingViewModel_) previousModel;
        super.bind(object);
        // Each property is compared with the previous model, and only those that differ are
        // pushed. For example, icon 5 before and 5 now skips setIcon, while a changed title still
        // calls setTitle.
        if (icon_Int != that.icon_Int) {
            object.setIcon(icon_Int);
        }
        if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
            object.setValue(this.value_StringAttributeData.toString(object.getContext()));
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
        }
        // Listeners are compared only by null or non-null. Replacing one non-null callback with
        // another therefore skips setListener, and the view keeps the earlier callback.
        if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
            object.setListener(listener_Function0);
        }
    }

    @Override
    public void handlePostBind(final SettingView object, int position) {
        // The bound listener runs first, then the check confirms that nothing in the bind or the
        // listener mutated the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(SettingView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the callback stops a recycled view from invoking this model's listener once it
        // shows another row.
        object.setListener(null);
    }

    @Override
    public SettingViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Ignores position and item count and always takes the whole row of a grid.
        return totalSpanCount;
    }

    @Override
    public SettingViewModel_ icon(int icon) {
        // Unlike the other setters, this one sets its bit before onMutation.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.icon_Int = icon;
        return this;
    }

    public int icon() {
        return icon_Int;
    }

    @Override
    public SettingViewModel_ title(int titleStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.title_StringAttributeData.setValue(titleStringRes);
        return this;
    }

    @Override
    public SettingViewModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        // A null title is rejected here, but bit 1 has already been set.
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public SettingViewModel_ title(int key, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        title_StringAttributeData.setValue(key, formatArgs);
        return this;
    }

    @Override
    public SettingViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the title the same way bind does, but with the caller's context.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public SettingViewModel_ value(int valueStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.value_StringAttributeData.setValue(valueStringRes);
        return this;
    }

    @Override
    public SettingViewModel_ value(CharSequence value) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.value_StringAttributeData.setValue(value);
        return this;
    }

    @Override
    public SettingViewModel_ value(int key, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        value_StringAttributeData.setValue(key, formatArgs);
        return this;
    }

    @Override
    public SettingViewModel_ valueQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        value_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Returns whatever StringAttributeData resolves, including the null default when no value was
     * set.
     */
    public CharSequence getValue(Context context) {
        return value_StringAttributeData.toString(context);
    }

    @Override
    public SettingViewModel_ listener(Function0<Unit> listener) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.listener_Function0 = listener;
        return this;
    }

    public Function0<Unit> listener() {
        return listener_Function0;
    }

    @Override
    public SettingViewModel_ id(long id) {
        // The id overloads delegate to EpoxyModel, which builds the model's identity from the
        // given parts, and return this so calls can chain.
        super.id(id);
        return this;
    }

    @Override
    public SettingViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SettingViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SettingViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SettingViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SettingViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SettingViewModel_ hide() {
        // hide and show only change the EpoxyModel's shown flag and return this so calls can
        // chain.
        super.hide();
        return this;
    }

    @Override
    public SettingViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SettingViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SettingViewModel_ layout(int layoutRes) {
        // The view is built in code by buildView, so any layout resource is rejected.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SettingViewModel_ onBind(
            OnModelBoundListener<SettingViewModel_, SettingView> onModelBoundListener) {
        // The listener setters call onMutation just as the attribute setters do, so changing
        // callbacks after the model is added is also checked.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public SettingViewModel_ onUnbind(
            OnModelUnboundListener<SettingViewModel_, SettingView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public SettingViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SettingViewModel_, SettingView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SettingView object) {
        // The model's own listener runs before the base class handling.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SettingViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SettingViewModel_, SettingView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SettingView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SettingViewModel_ reset() {
        // Returns every field to its declared initial value and creates fresh StringAttributeData,
        // so a reused model carries no old title, value or callbacks.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        icon_Int = 0;
        title_StringAttributeData = new StringAttributeData();
        value_StringAttributeData = new StringAttributeData((CharSequence) null);
        listener_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    protected SettingView buildView(ViewGroup parent) {
        // Sized to fill the parent's width and to wrap its content vertically.
        final SettingView view = new SettingView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public String toString() {
        // The listeners are left out; only icon, title and value are shown before the base
        // description.
        return "SettingViewModel_{"
          + "icon_Int=" + icon_Int
          + ", title_StringAttributeData=" + title_StringAttributeData
          + ", value_StringAttributeData=" + value_StringAttributeData
          + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SettingViewModel_ that = (SettingViewModel_) o;
        // The listeners count only by presence, so two rows with different click lambdas compare
        // equal when the rest matches.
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
        if (icon_Int != that.icon_Int) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
            return false;
        }
        if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, so models that are equal also hash the same.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + icon_Int;
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (value_StringAttributeData != null ? value_StringAttributeData.hashCode() : 0);
        result = 31 * result + (listener_Function0 == null ? 0 : 1);
        return result;
    }
}
