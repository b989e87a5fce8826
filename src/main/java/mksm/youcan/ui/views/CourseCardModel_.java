/*
 * Describes one full-width CourseCard row for an Epoxy list: it holds progress, a background int,
 * tags, a click callback and a title, plus four optional lifecycle listeners. Each fluent setter
 * calls onMutation, records the assignment in assignedAttributes, stores the value and returns the
 * model for chaining. addTo registers the model and then rejects it if tags were never set. bind
 * pushes every attribute into the view, while the two-argument bind pushes only those that differ
 * from the previous model. equals and hashCode drive that diffing, and they compare lifecycle
 * listeners only by presence.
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
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CourseCardModel_ extends EpoxyModel<CourseCard>
        implements GeneratedModel<CourseCard>, CourseCardModelBuilder {
    private OnModelBoundListener<CourseCardModel_, CourseCard> onModelBoundListener;
    private OnModelUnboundListener<CourseCardModel_, CourseCard> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CourseCardModel_, CourseCard> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CourseCardModel_, CourseCard> onModelVisibilityChangedListener;
    /**
     * Bit per attribute, set by its setter: 0 progress, 1 background, 2 tags, 3 listener, 4 title;
     * addTo checks only bit 2, so tags is the one required attribute.
     */
    private final BitSet assignedAttributes = new BitSet(5);
    private Progress progress = (Progress) null;
    private int background = 0;
    private List<Tag> tags;
    private Function0<Unit> listener = (Function0<Unit>) null;
    /**
     * Kept as StringAttributeData so the title can be a literal CharSequence or a string or plural
     * resource, turned into text only when a Context is supplied.
     */
    private StringAttributeData title = new StringAttributeData((CharSequence) null);

    @Override
    protected CourseCard buildView(ViewGroup parent) {
        // The view is built in code rather than inflated, which is why layout() and
        // getDefaultLayout() throw; it fills the parent's width and wraps its height.
        CourseCard card_ = new CourseCard(parent.getContext());
        card_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return card_;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CourseCard object, final int position) {
        // Fails if any setter ran between addTo and binding, using the state Epoxy captured when
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(CourseCard object) {
        super.bind(object);
        object.setProgress(progress);
        object.setListener(listener);
        // The title is resolved against the card's own context on every full bind, so resource
        // titles follow that context.
        object.setTitle(title.toString(object.getContext()));
        object.setTags(tags);
        object.setBackground(background);
    }

    /**
     * Partial rebind: when the previous model is another CourseCardModel_, only changed attributes
     * reach the view. For example, if only background went from 0 to 5, setBackground is the only
     * setter called.
     */
    @Override
    public void bind(CourseCard object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so fall back to a
        // full bind.
        if (!(previousModel instanceof CourseCardModel_)) {
            bind(object);
            return;
        }
        CourseCardModel_ that = (CourseCardModel_) previousModel;
        super.bind(object);

        // Null-safe comparison: two nulls count as equal, and one null against a value counts as a
        // change.
        if ((progress != null ? !progress.equals(that.progress) : that.progress != null)) {
            object.setProgress(progress);
        }
        // Compared with equals, so a new function object that does not override equals counts as
        // changed and is re-set on every rebuild.
        if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
            object.setListener(listener);
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            object.setTitle(title.toString(object.getContext()));
        }
        if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
            object.setTags(tags);
        }
        if (background != that.background) {
            object.setBackground(background);
        }
    }

    @Override
    public void handlePostBind(final CourseCard object, int position) {
        // The bound listener runs before the second check, so a listener that mutates the model
        // makes that check throw.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(CourseCard object) {
        super.unbind(object);

        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans every column, so in a grid the card takes a full row.
        return totalSpanCount;
    }

    @Override

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The tags check runs after the model has already been handed to the controller, so the
        // exception is thrown from within addTo.
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setTags");
        }
    }

    @Override
    public CourseCardModel_ progress(Progress progress) {
        assignedAttributes.set(0);
        // onMutation runs before the field changes so Epoxy can check the model may still be
        // modified.
        onMutation();
        this.progress = progress;
        return this;
    }

    public Progress progress() {
        return progress;
    }

    @Override
    public CourseCardModel_ background(int background) {
        assignedAttributes.set(1);
        onMutation();
        this.background = background;
        return this;
    }

    public int background() {
        return background;
    }

    @Override
    public CourseCardModel_ tags(List<Tag> tags) {
        // Null is rejected here, so a model that passes the addTo check always has non-null tags.
        if (tags == null) {
            throw new IllegalArgumentException("tags cannot be null");
        }
        assignedAttributes.set(2);
        onMutation();
        this.tags = tags;
        return this;
    }

    public List<Tag> tags() {
        return tags;
    }

    @Override
    public CourseCardModel_ listener(Function0<Unit> listener) {
        assignedAttributes.set(3);
        onMutation();
        this.listener = listener;
        return this;
    }

    public Function0<Unit> listener() {
        return listener;
    }

    @Override
    public CourseCardModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes.set(4);
        // Stores the literal text in the existing StringAttributeData; the resource overloads
        // below store an id instead, resolved later.
        this.title.setValue(title);
        return this;
    }

    @Override
    public CourseCardModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(4);
        title.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CourseCardModel_ title(int stringRes) {
        onMutation();
        assignedAttributes.set(4);
        title.setValue(stringRes);
        return this;
    }

    @Override
    public CourseCardModel_ titleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(4);
        // Plural resource: quantity picks the plural form, and formatArgs fill its placeholders
        // when the title is resolved.
        title.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getTitle(Context context) {

        // Resolves the stored title with the caller's context, the same way bind does with the
        // view's context.
        return title.toString(context);
    }

    @Override
    public CourseCardModel_ onBind(
            OnModelBoundListener<CourseCardModel_, CourseCard> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public CourseCardModel_ onUnbind(
            OnModelUnboundListener<CourseCardModel_, CourseCard> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public CourseCardModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CourseCardModel_, CourseCard> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public CourseCardModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CourseCardModel_, CourseCard> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CourseCard object) {
        // The user's listener sees the change before Epoxy's own handling in super.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener
                    .onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, CourseCard object) {
        // The user's listener gets both visible fractions and pixel sizes before super handles the
        // change.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth,
                object);
    }

    @Override
    public CourseCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CourseCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CourseCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CourseCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CourseCardModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public CourseCardModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CourseCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CourseCardModel_ layout(int layoutRes) {
        // Layout resources do not apply because buildView creates the view directly.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CourseCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CourseCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CourseCardModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CourseCardModel_ reset() {
        // Returns every field to its declaration default and clears all assignment bits, so addTo
        // fails again until tags is set; title gets a fresh StringAttributeData instead of having
        // its value cleared.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        progress = (Progress) null;
        background = 0;
        tags = null;
        listener = (Function0<Unit>) null;
        title = new StringAttributeData((CharSequence) null);
        super.reset();
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Lifecycle listeners add only 1 or 0 for presence, so replacing one non-null listener
        // with another changes neither the hash nor equality, matching equals.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (progress != null ? progress.hashCode() : 0);
        // background is added as its raw int value, so 0 and an unset background hash the same.
        result = 31 * result + background;
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CourseCardModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CourseCardModel_ that = (CourseCardModel_) o;
        // As in hashCode, lifecycle listeners must only agree on being null or not; their
        // identities are ignored.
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
        if ((progress != null ? !progress.equals(that.progress) : that.progress != null)) {
            return false;
        }
        if (background != that.background) {
            return false;
        }
        // Tags use List.equals, so lists with equal elements in the same order count as unchanged.
        if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
            return false;
        }
        if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
            return false;
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The click listener and the lifecycle listeners are left out of the text; Epoxy's base
        // fields follow the closing brace.
        return "CourseCardModel_{" +
                "progress_Progress=" + progress +
                ", background_Int=" + background +
                ", tags_List=" + tags +
                ", title_StringAttributeData=" + title +
                "}" + super.toString();
    }
}
