/*
 * Holds the data for one AlarmHomeworkView row and pushes that data into the view. Setters record
 * a listener, a title and a description, and bind copies them onto the view. Each setter calls
 * onMutation and marks a bit in assignedAttributes_epoxyGeneratedModel. addTo refuses the model
 * unless all three bits are set. When a row is rebound, the two-argument bind compares against the
 * previous model and updates only the fields that differ. The four lifecycle hooks are optional
 * and fire from bind, unbind and the visibility callbacks, and equals and hashCode count them only
 * by whether they are present.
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

/**
 * Epoxy model for {@link AlarmHomeworkView}.
 */
public class AlarmHomeworkViewModel_ extends EpoxyModel<AlarmHomeworkView> implements GeneratedModel<AlarmHomeworkView>, AlarmHomeworkViewModelBuilder {
    /**
     * These four hooks are optional. Each is null until its setter is called and is nulled again
     * by reset.
     */
    private OnModelBoundListener<AlarmHomeworkViewModel_, AlarmHomeworkView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AlarmHomeworkViewModel_, AlarmHomeworkView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AlarmHomeworkViewModel_, AlarmHomeworkView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AlarmHomeworkViewModel_, AlarmHomeworkView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // bit 0: listener, bit 1: title, bit 2: desc
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    /**
     * This required callback is handed to the view in bind. It is null only before listener is
     * called or after reset.
     */
    private Function0<Unit> listener_Function0;
    /**
     * Title and description are stored unresolved, as text or as a resource id with arguments.
     * They become text only at bind time, using the view's context, so a model can be built from
     * resource ids without any Context.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();
    private StringAttributeData desc_StringAttributeData = new StringAttributeData();

    @java.lang.Override
    public void addTo(EpoxyController controller) {
        // Base registration and debug validation run first, then the required checks. If listener,
        // title or desc was never set, addTo throws IllegalStateException naming the first missing
        // one, checked in that order.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for listener");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for title");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for desc");
        }
    }

    @Override
    public void bind(AlarmHomeworkView object) {
        // Full bind pushes all three values to the view, whatever it showed before.
        super.bind(object);
        object.listener(listener_Function0);
        object.title(title_StringAttributeData.toString(object.getContext()));
        object.desc(desc_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(AlarmHomeworkView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so this falls back to
        // the full bind.
        if (!(previousModel instanceof AlarmHomeworkViewModel_)) {
            bind(object);
            return;
        }
        AlarmHomeworkViewModel_ that = (AlarmHomeworkViewModel_) previousModel;
        super.bind(object);
        // Each field is compared null-safely with the previous model's value and re-sent only if
        // it differs. For example, if only desc changed, the view gets a single desc call and
        // keeps its listener and title.
        if (listener_Function0 != null ? !listener_Function0.equals(that.listener_Function0)
                : that.listener_Function0 != null) {
            object.listener(listener_Function0);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData)
                : that.title_StringAttributeData != null) {
            object.title(title_StringAttributeData.toString(object.getContext()));
        }
        if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData)
                : that.desc_StringAttributeData != null) {
            object.desc(desc_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AlarmHomeworkView object,
            final int position) {
        // This throws if a setter changed the model after it was added to the controller and
        // before this bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(AlarmHomeworkView object, int position) {
        // The bound hook runs after the view has its values. The check that follows catches a hook
        // or bind that changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AlarmHomeworkViewModel_ id(long id) {
        // The id overloads only delegate to EpoxyModel. They narrow the return type to this class
        // so chained calls keep access to its setters.
        super.id(id);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ id(Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ onBind(
            OnModelBoundListener<AlarmHomeworkViewModel_, AlarmHomeworkView> onModelBoundListener) {
        // onMutation runs before the field write, so a change to a model that is already added is
        // handled before its state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ onUnbind(
            OnModelUnboundListener<AlarmHomeworkViewModel_, AlarmHomeworkView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final AlarmHomeworkView object) {
        // Both visibility callbacks give the optional hook the event first and then pass it to the
        // base class.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AlarmHomeworkViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AlarmHomeworkViewModel_, AlarmHomeworkView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final AlarmHomeworkView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public AlarmHomeworkViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AlarmHomeworkViewModel_, AlarmHomeworkView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ title(@org.jetbrains.annotations.NotNull()
    CharSequence title) {
        // Each title setter marks bit 1. A later call replaces the earlier value, whichever form
        // either call used.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ title(int title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ title(int title, @org.jetbrains.annotations.NotNull()
    Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        // formatArgs are stored and applied when the text is resolved. For example, a resource
        // containing %d with argument 3 shows 3 in its place at bind time.
        this.title_StringAttributeData.setValue(title, formatArgs);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ titleQuantityRes(int title, int quantity, @org.jetbrains.annotations.NotNull()
    Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        // quantity picks the plural form of the resource, and formatArgs fill its placeholders.
        // Quantity 2 with argument 2 shows the plural form for 2 with 2 inserted.
        this.title_StringAttributeData.setValue(title, quantity, formatArgs);
        return this;
    }

    public CharSequence getTitle(Context context) {
        // Resolves the title with the given context the same way bind does, for callers that need
        // the text outside the view.
        return title_StringAttributeData.toString(context);
    }

    @Override
    public AlarmHomeworkViewModel_ desc(@org.jetbrains.annotations.NotNull()
    CharSequence desc) {
        // The desc setters mirror the title setters but mark bit 2.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        if (desc == null) {
            throw new IllegalArgumentException("desc cannot be null");
        }
        this.desc_StringAttributeData.setValue(desc);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ desc(int desc) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.desc_StringAttributeData.setValue(desc);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ desc(int desc, @org.jetbrains.annotations.NotNull()
    Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.desc_StringAttributeData.setValue(desc, formatArgs);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ descQuantityRes(int desc, int quantity, @org.jetbrains.annotations.NotNull()
    Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.desc_StringAttributeData.setValue(desc, quantity, formatArgs);
        return this;
    }

    public CharSequence getDesc(Context context) {
        return desc_StringAttributeData.toString(context);
    }

    @Override
    public AlarmHomeworkViewModel_ spanSizeOverride(
            @org.jetbrains.annotations.Nullable()
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ listener(@org.jetbrains.annotations.NotNull()
            Function0<Unit> listener) {
        // A null listener is rejected before anything changes, so bit 0 and the stored callback
        // stay as they were.
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.listener_Function0 = listener;
        return this;
    }

    public Function0<Unit> listener() {
        // Returns null if listener has not been set since construction or reset.
        return listener_Function0;
    }

    @Override
    protected AlarmHomeworkView buildView(ViewGroup parent) {
        // The view is built in code. Its margin-capable layout params give it the parent's full
        // width and a height that wraps its content.
        AlarmHomeworkView v = new AlarmHomeworkView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public AlarmHomeworkViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AlarmHomeworkViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void unbind(AlarmHomeworkView object) {
        // The unbound hook runs after the base unbind.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public AlarmHomeworkViewModel_ reset() {
        // Returns the model to its unset state: the hooks and the callback are nulled, all
        // required bits are cleared, and the text holders are fresh and empty. addTo then fails
        // until listener, title and desc are set again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.listener_Function0 = null;
        this.title_StringAttributeData = new StringAttributeData();
        this.desc_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The view always comes from buildView, so layout resources are refused. Both this method
        // and layout(int) always throw UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public AlarmHomeworkViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @java.lang.Override
    public boolean equals(java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof AlarmHomeworkViewModel_)) return false;
        if (!super.equals(o)) return false;
        AlarmHomeworkViewModel_ that = (AlarmHomeworkViewModel_) o;
        // Hooks count only by presence: two models whose bound hooks differ but are both non-null
        // still pass these checks. The callback and the two text holders are compared with their
        // own equals.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (listener_Function0 != null ? !listener_Function0.equals(that.listener_Function0) : that.listener_Function0 != null) return false;
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) return false;
        if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        int result = super.hashCode();
        // This mirrors equals. Each hook adds 1 or 0 for presence, and each field is folded in by
        // multiplying the running result by 31, so any two models that equals accepts get equal
        // hash codes.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener_Function0 != null ? listener_Function0.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // The callback and the hooks are left out. Only the two text holders and the base class's
        // text appear.
        return "AlarmHomeworkViewModel_{" +
                "title_StringAttributeData=" + title_StringAttributeData +
                ", desc_StringAttributeData=" + desc_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // The row always takes every span. In a grid with spanCount 3 it is 3 spans wide, a full
        // row.
        return spanCount;
    }
}
