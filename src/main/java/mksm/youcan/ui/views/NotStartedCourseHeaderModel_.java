/*
 * Builds and binds the list-row model for a programmatically created NotStartedCourseHeader view,
 * holding eight display attributes and applying them to the view when the list binds it. Chained
 * setters record each attribute in the field, mark its slot in a BitSet and call onMutation, so
 * values can only be changed before the model is added to a controller. addTo requires level,
 * timeCountSign and timeCountValues to have been set. bind either pushes every attribute to the
 * view or, given the previously bound model, only those that differ. equals and hashCode cover
 * every attribute plus whether each listener is present, which the bind-time validation and list
 * diffing rely on.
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

import kotlin.ranges.IntRange;

import mksm.youcan.logic.interfaces.course.CourseLevel;

public class NotStartedCourseHeaderModel_ extends EpoxyModel<NotStartedCourseHeader> implements GeneratedModel<NotStartedCourseHeader>, NotStartedCourseHeaderModelBuilder {
    /**
     * The four optional callbacks below are set through onBind, onUnbind, onVisibilityStateChanged
     * and onVisibilityChanged and cleared by reset; equals and hashCode look only at whether each
     * is null, not at which listener it is.
     */
    private OnModelBoundListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * One bit per attribute, set by its setters: 0 image, 1 daysCount, 2 timeCountValues, 3 level,
     * 4 withWhiteBorder, 5 title, 6 desc, 7 timeCountSign. addTo reads bits 2, 3 and 7, and reset
     * clears them all.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
    private Integer image_Integer = null;
    private int daysCount_Int = 0;
    /**
     * Has no initial value and its setter rejects null; addTo fails unless bit 2 has been set.
     */
    private IntRange timeCountValues_IntRange ;
    /**
     * Has no initial value and its setter rejects null; addTo fails unless bit 3 has been set.
     */
    private CourseLevel level_CourseLevel ;
    private boolean withWhiteBorder_Boolean = false;
    /**
     * title and desc are built with a null default, while timeCountSign below uses the no-argument
     * constructor; reset rebuilds all three in the same way.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData desc_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData timeCountSign_StringAttributeData = new StringAttributeData();

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model first, so the required-attribute checks below run only after the model
        // has already been handed to the controller and throw from this call.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checks run in the order level, timeCountSign, timeCountValues, so when several are
        // missing the message names level first.
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for level");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
            throw new IllegalStateException("A value is required for timeCountSign");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for timeCountValues");
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView rather than an inflated resource, so a layout id is never
        // available.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NotStartedCourseHeader object, final int position) {
        // Runs before bind and fails if the model's state, as seen through hashCode, changed after
        // it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final NotStartedCourseHeader object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs after the attributes are applied, so it sees the fully bound
            // view, and the validation after it catches a listener that changes this model during
            // the bind.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(NotStartedCourseHeader object) {
        // The superclass runs first, then the optional unbound listener receives this model and
        // the view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    protected NotStartedCourseHeader buildView(ViewGroup parent) {
        // The view is created from the parent's context, full width and content height;
        // MarginLayoutParams keeps margins available to the parent.
        NotStartedCourseHeader v = new NotStartedCourseHeader(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(NotStartedCourseHeader object) {
        super.bind(object);
        // Pushes every attribute, needed or not, in a fixed order; the three text attributes are
        // resolved to CharSequence against the view's own context, so resource strings follow that
        // context's configuration.
        object.withWhiteBorder(withWhiteBorder_Boolean);
        object.image(image_Integer);
        object.level(level_CourseLevel);
        object.timeCountSign(timeCountSign_StringAttributeData.toString(object.getContext()));
        object.timeCountValues(timeCountValues_IntRange);
        object.daysCount(daysCount_Int);
        object.title(title_StringAttributeData.toString(object.getContext()));
        object.desc(desc_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(NotStartedCourseHeader object, EpoxyModel previousModel) {
        // Without a previous model of this same type there is nothing to diff against, so the full
        // bind is done.
        if (!(previousModel instanceof NotStartedCourseHeaderModel_)) {
            bind(object);
            return;
        }
        NotStartedCourseHeaderModel_ that = (NotStartedCourseHeaderModel_) previousModel;
        // Each attribute below is re-applied only if it differs from the previous model's value.
        // For example, if only daysCount went from 5 to 7, the view gets just daysCount(7) and the
        // other seven setters are skipped.
        super.bind(object);
        if (withWhiteBorder_Boolean != that.withWhiteBorder_Boolean) {
            object.withWhiteBorder(withWhiteBorder_Boolean);
        }
        // The null-aware check treats two nulls as equal and a null versus a value as a change, so
        // clearing image back to null still reaches the view.
        if (image_Integer != null ? !image_Integer.equals(that.image_Integer) : that.image_Integer != null) {
            object.image(image_Integer);
        }
        if (level_CourseLevel != null ? !level_CourseLevel.equals(that.level_CourseLevel) : that.level_CourseLevel != null) {
            object.level(level_CourseLevel);
        }
        // StringAttributeData values are compared as objects, not as resolved text, and the change
        // is resolved against the view's context only when it differs.
        if (timeCountSign_StringAttributeData != null ? !timeCountSign_StringAttributeData.equals(that.timeCountSign_StringAttributeData) : that.timeCountSign_StringAttributeData != null) {
            object.timeCountSign(timeCountSign_StringAttributeData.toString(object.getContext()));
        }
        if (timeCountValues_IntRange != null ? !timeCountValues_IntRange.equals(that.timeCountValues_IntRange) : that.timeCountValues_IntRange != null) {
            object.timeCountValues(timeCountValues_IntRange);
        }
        if (daysCount_Int != that.daysCount_Int) {
            object.daysCount(daysCount_Int);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.title(title_StringAttributeData.toString(object.getContext()));
        }
        if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) {
            object.desc(desc_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public NotStartedCourseHeaderModel_ id(long id) {
        // Each id overload forwards to the superclass and returns this so calls can be chained
        // with the attribute setters.
        super.id(id);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ layout(int layoutRes) {
        // As with getDefaultLayout, a layout id cannot be used because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public NotStartedCourseHeaderModel_ onBind(OnModelBoundListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> listener) {
        // onMutation comes first so that changing a listener on a model already added to a
        // controller fails before the field is touched.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ onUnbind(OnModelUnboundListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NotStartedCourseHeaderModel_, NotStartedCourseHeader> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NotStartedCourseHeader object) {
        // The optional listener is told before the superclass handles the visibility change; with
        // no listener set only the superclass runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NotStartedCourseHeader object) {
        // Same order as above: listener first, then the superclass with the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NotStartedCourseHeaderModel_ image(Integer image_Integer) {
        // The image slot is marked even for null, so a later reset is the only way to clear bit 0.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.image_Integer = image_Integer;
        return this;
    }

    /**
     * Read-only accessor returning the stored value, which may be null if never set or set to
     * null.
     */
    public Integer image() {
        return image_Integer;
    }

    @Override
    public NotStartedCourseHeaderModel_ daysCount(int daysCount_Int) {
        // Any int is accepted, including 0, which is also the value after construction and after
        // reset.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.daysCount_Int = daysCount_Int;
        return this;
    }

    public int daysCount() {
        return daysCount_Int;
    }

    @Override
    public NotStartedCourseHeaderModel_ timeCountValues(IntRange timeCountValues) {
        // The null check comes before the bit and onMutation, so a rejected call leaves the model
        // unchanged.
        if (timeCountValues == null) {
            throw new IllegalArgumentException("timeCountValues cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.timeCountValues_IntRange = timeCountValues;
        return this;
    }

    public IntRange timeCountValues() {
        return timeCountValues_IntRange;
    }

    @Override
    public NotStartedCourseHeaderModel_ level(CourseLevel level) {
        // Rejects null before touching state, because addTo requires this attribute and bind
        // passes it straight to the view.
        if (level == null) {
            throw new IllegalArgumentException("level cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.level_CourseLevel = level;
        return this;
    }

    public CourseLevel level() {
        return level_CourseLevel;
    }

    @Override
    public NotStartedCourseHeaderModel_ withWhiteBorder(boolean withWhiteBorder_Boolean) {
        // Setting false still marks bit 4, even though false is also the initial value.
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.withWhiteBorder_Boolean = withWhiteBorder_Boolean;
        return this;
    }

    public boolean withWhiteBorder() {
        return withWhiteBorder_Boolean;
    }

    @Override
    public NotStartedCourseHeaderModel_ title(int stringRes) {
        // All four title overloads mutate the same StringAttributeData in place instead of
        // replacing it, so the latest call wins whichever form it uses.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    /**
     * Stores a plural resource with its quantity, so the plural form is picked when the text is
     * resolved against a context, not here.
     */
    @Override
    public NotStartedCourseHeaderModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored title against the caller's context, giving the same text bind would send
     * to the view.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public NotStartedCourseHeaderModel_ desc(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.desc_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ desc(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.desc_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ desc(CharSequence desc) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.desc_StringAttributeData.setValue(desc);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ descQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves desc against the given context, as bind does with the view's context.
     */
    public CharSequence getDesc(Context context) {
        return desc_StringAttributeData.toString(context);
    }

    @Override
    public NotStartedCourseHeaderModel_ timeCountSign(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.timeCountSign_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ timeCountSign(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.timeCountSign_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ timeCountSign(CharSequence timeCountSign) {
        onMutation();
        // Here the bit is marked and onMutation runs before the null check, so the order differs
        // from the other setters that reject null.
        assignedAttributes_epoxyGeneratedModel.set(7);
        if (timeCountSign == null) {
            throw new IllegalArgumentException("timeCountSign cannot be null");
        }
        this.timeCountSign_StringAttributeData.setValue(timeCountSign);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ timeCountSignQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.timeCountSign_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves timeCountSign against the caller's context, with the same result bind would give.
     */
    public CharSequence getTimeCountSign(Context context) {
        return timeCountSign_StringAttributeData.toString(context);
    }

    @Override
    public NotStartedCourseHeaderModel_ hide() {
        // hide, show and spanSizeOverride forward to the superclass and return this type so chains
        // stay typed as this model.
        super.hide();
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public NotStartedCourseHeaderModel_ reset() {
        // Restores the state right after construction: listeners null, every attribute bit cleared
        // and each field back to its initial value, with new StringAttributeData objects for the
        // three text attributes.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        image_Integer = null;
        daysCount_Int = 0;
        timeCountValues_IntRange = null;
        level_CourseLevel = null;
        withWhiteBorder_Boolean = false;
        title_StringAttributeData = new StringAttributeData(null);
        desc_StringAttributeData = new StringAttributeData(null);
        timeCountSign_StringAttributeData = new StringAttributeData();
        // The superclass reset runs last, after this model's own fields are cleared.
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Checks run from cheapest to most specific: identity, type, superclass state, listener
        // presence, then each attribute.
        if (o == this) {
            return true;
        }
        if (!(o instanceof NotStartedCourseHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NotStartedCourseHeaderModel_ that = (NotStartedCourseHeaderModel_) o;
        // Listeners are compared only by presence: two models with different bound listeners but
        // equal attributes are equal, while one with a listener and one without are not.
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
        // Attribute checks use the same null-aware comparison as the diffing bind, so equals
        // returning true means that bind would re-apply nothing.
        if (image_Integer != null ? !image_Integer.equals(that.image_Integer) : that.image_Integer != null) {
            return false;
        }
        if (daysCount_Int != that.daysCount_Int) {
            return false;
        }
        if (timeCountValues_IntRange != null ? !timeCountValues_IntRange.equals(that.timeCountValues_IntRange) : that.timeCountValues_IntRange != null) {
            return false;
        }
        if (level_CourseLevel != null ? !level_CourseLevel.equals(that.level_CourseLevel) : that.level_CourseLevel != null) {
            return false;
        }
        if (withWhiteBorder_Boolean != that.withWhiteBorder_Boolean) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) {
            return false;
        }
        if (timeCountSign_StringAttributeData != null ? !timeCountSign_StringAttributeData.equals(that.timeCountSign_StringAttributeData) : that.timeCountSign_StringAttributeData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with each value using the usual multiply-by-31 step, in the
        // same order as the checks in equals. A listener adds 1 when present and 0 when absent,
        // matching equals' presence-only rule.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (image_Integer != null ? image_Integer.hashCode() : 0);
        // daysCount is added as is, so for example 7 shifts the running result by exactly 7 before
        // the next multiply.
        result = 31 * result + daysCount_Int;
        result = 31 * result + (timeCountValues_IntRange != null ? timeCountValues_IntRange.hashCode() : 0);
        result = 31 * result + (level_CourseLevel != null ? level_CourseLevel.hashCode() : 0);
        // The boolean adds 1 for true and 0 for false, so toggling the border changes the hash and
        // fails the bind-time validation if done after add.
        result = 31 * result + (withWhiteBorder_Boolean ? 1 : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
        result = 31 * result + (timeCountSign_StringAttributeData != null ? timeCountSign_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the eight attributes and leaves out the listeners, then appends the superclass's
        // text.
        return "NotStartedCourseHeaderModel_{" +
                "image_Integer=" + image_Integer +
                ", daysCount_Int=" + daysCount_Int +
                ", timeCountValues_IntRange=" + timeCountValues_IntRange +
                ", level_CourseLevel=" + level_CourseLevel +
                ", withWhiteBorder_Boolean=" + withWhiteBorder_Boolean +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", desc_StringAttributeData=" + desc_StringAttributeData +
                ", timeCountSign_StringAttributeData=" + timeCountSign_StringAttributeData +
                "}" + super.toString();
    }

    // The header always spans the full row.
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
