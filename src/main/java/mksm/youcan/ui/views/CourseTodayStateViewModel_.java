/*
 * Represents one full-width row of an Epoxy list that shows a CourseTodayStateView with two
 * counts, minutes and streak, and two click callbacks. Callers fill the model through chained
 * setters. Each setter records its attribute in a bit set and calls onMutation before storing the
 * value, and addTo rejects a model that lacks either click callback. Binding pushes the values
 * onto the view: all of them at once, or only the ones that differ when a previous model of this
 * class is supplied. equals and hashCode cover the counts and callbacks, but for the lifecycle
 * listeners they only look at whether each one is present.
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

public class CourseTodayStateViewModel_ extends EpoxyModel<CourseTodayStateView> implements GeneratedModel<CourseTodayStateView>, CourseTodayStateViewModelBuilder {

    private OnModelBoundListener<CourseTodayStateViewModel_, CourseTodayStateView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CourseTodayStateViewModel_, CourseTodayStateView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CourseTodayStateViewModel_, CourseTodayStateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CourseTodayStateViewModel_, CourseTodayStateView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 tracks minutes, 1 streak, 2 the minutes callback and 3 the streak callback. addTo
     * checks only bits 2 and 3, so minutes and streak may be left unset and then bind as 0. reset
     * clears every bit.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

    /**
     * Value shown when minutes is never set, and the value reset restores.
     */
    private int minutes_Int = 0;

    private int streak_Int = 0;

    /**
     * Never null once assigned, because the setter rejects null. It is null only before the first
     * assignment or after reset, and addTo refuses the model in that state.
     */
    private Function0<Unit> minutesClickListener_Function0;

    private Function0<Unit> streakClickListener_Function0;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Only the two callbacks are mandatory here. The checks run after the base class has
        // handled the controller, so a missing callback surfaces as an exception thrown from
        // addTo.
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setMinutesClickListener");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setStreakClickListener");
        }
    }

    @Override
    public void bind(CourseTodayStateView object) {
        super.bind(object);
        // A full bind applies all four values unconditionally, so a recycled view keeps nothing
        // from the model it showed before.
        object.setStreak(streak_Int);
        object.setMinutesClickListener(minutesClickListener_Function0);
        object.setMinutes(minutes_Int);
        object.setStreakClickListener(streakClickListener_Function0);
    }

    @Override
    public void bind(CourseTodayStateView object, EpoxyModel previousModel) {
        // A null or different-class previous model fails instanceof, so the view gets a full bind
        // rather than a partial update.
        if (!(previousModel instanceof CourseTodayStateViewModel_)) {
            bind(object);
            return;
        }
        CourseTodayStateViewModel_ that = (CourseTodayStateViewModel_) previousModel;
        // Calls super.bind rather than bind(object) so that only the fields compared below are
        // pushed, not all four.
        super.bind(object);
        if (streak_Int != that.streak_Int) {
            object.setStreak(streak_Int);
        }
        // Null-safe comparison. A non-null callback is compared with equals, and a null one counts
        // as changed only if the previous callback was non-null. A new function object that is not
        // equal to the old one is therefore set again.
        if (minutesClickListener_Function0 != null ? !minutesClickListener_Function0.equals(that.minutesClickListener_Function0) : that.minutesClickListener_Function0 != null) {
            object.setMinutesClickListener(minutesClickListener_Function0);
        }
        if (minutes_Int != that.minutes_Int) {
            object.setMinutes(minutes_Int);
        }
        if (streakClickListener_Function0 != null ? !streakClickListener_Function0.equals(that.streakClickListener_Function0) : that.streakClickListener_Function0 != null) {
            object.setStreakClickListener(streakClickListener_Function0);
        }
    }

    @Override
    protected CourseTodayStateView buildView(ViewGroup parent) {
        // The view is created in code, which is why layout() and getDefaultLayout() throw instead
        // of supplying a resource.
        CourseTodayStateView v = new CourseTodayStateView(parent.getContext());
        // Full parent width and content height. MarginLayoutParams lets the parent apply margins
        // to the row.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(CourseTodayStateView object, int position) {
        // The user's bound listener runs before the validation below, so a change made inside that
        // listener is also caught as a change during binding.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CourseTodayStateView object, final int position) {
        // Detects setters called after the model was added but before it reached a view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CourseTodayStateViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ layout(int layoutRes) {
        // Always throws, because the view comes from buildView and never from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CourseTodayStateViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public int minutes() {
        return minutes_Int;
    }

    @Override
    public CourseTodayStateViewModel_ minutes(int minutes) {
        // The bit is set and onMutation is called before the field is assigned. If onMutation
        // throws for a model that was already added, the field keeps its old value.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.minutes_Int = minutes;
        return this;
    }

    public int streak() {
        return streak_Int;
    }

    @Override
    public CourseTodayStateViewModel_ streak(int streak) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.streak_Int = streak;
        return this;
    }

    public Function0<Unit> minutesClickListener() {
        return minutesClickListener_Function0;
    }

    @Override
    public CourseTodayStateViewModel_ minutesClickListener(Function0<Unit> minutesClickListener) {
        // Rejecting null here means the getter can only return null before assignment or after
        // reset.
        if (minutesClickListener == null) {
            throw new IllegalArgumentException("minutesClickListener cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.minutesClickListener_Function0 = minutesClickListener;
        return this;
    }

    public Function0<Unit> streakClickListener() {
        return streakClickListener_Function0;
    }

    @Override
    public CourseTodayStateViewModel_ streakClickListener(Function0<Unit> streakClickListener) {
        if (streakClickListener == null) {
            throw new IllegalArgumentException("streakClickListener cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.streakClickListener_Function0 = streakClickListener;
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ onBind(OnModelBoundListener<CourseTodayStateViewModel_, CourseTodayStateView> onModelBoundListener) {
        // Listener setters call onMutation but set no bit, so every listener is optional for
        // addTo.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ onUnbind(OnModelUnboundListener<CourseTodayStateViewModel_, CourseTodayStateView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CourseTodayStateViewModel_, CourseTodayStateView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CourseTodayStateViewModel_, CourseTodayStateView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CourseTodayStateView object) {
        // The user's listener sees the change first, and then the base class handles it.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CourseTodayStateView object) {
        // Same ordering as above: the user's listener first, then the base class.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(CourseTodayStateView object) {
        super.unbind(object);
        // Runs after the base unbind, so the listener sees the view already unbound by the base
        // class.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CourseTodayStateViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CourseTodayStateViewModel_ reset() {
        // Returns every listener, count and callback to its starting state and clears the bit set.
        // A reused model must therefore get both callbacks again before addTo accepts it.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.minutes_Int = 0;
        this.streak_Int = 0;
        this.minutesClickListener_Function0 = null;
        this.streakClickListener_Function0 = null;
        super.reset();
        return this;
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
        if (!(o instanceof CourseTodayStateViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CourseTodayStateViewModel_ that = (CourseTodayStateViewModel_) o;
        // Only the presence of each listener matters. Two models with different bound listeners,
        // both non-null, still compare equal here, so swapping a listener alone does not register
        // as a model change.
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
        if (minutes_Int != that.minutes_Int) {
            return false;
        }
        if (streak_Int != that.streak_Int) {
            return false;
        }
        // Callbacks, unlike listeners, are compared by equals, so a callback that is not equal to
        // the other model's makes the models unequal.
        if (minutesClickListener_Function0 != null ? !minutesClickListener_Function0.equals(that.minutesClickListener_Function0) : that.minutesClickListener_Function0 != null) {
            return false;
        }
        if (streakClickListener_Function0 != null ? !streakClickListener_Function0.equals(that.streakClickListener_Function0) : that.streakClickListener_Function0 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, and the counts and callbacks add their own
        // values. For example, with no listeners, minutes 5 and the other fields zero, the result
        // is 31^8·h + 5·31^3, where h is the base hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + minutes_Int;
        result = 31 * result + streak_Int;
        result = 31 * result + (minutesClickListener_Function0 != null ? minutesClickListener_Function0.hashCode() : 0);
        result = 31 * result + (streakClickListener_Function0 != null ? streakClickListener_Function0.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the two counts and omits the callbacks and listeners.
        return "CourseTodayStateViewModel_{" +
                "minutes_Int=" + minutes_Int +
                ", streak_Int=" + streak_Int +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every span of the row. In a 3-span grid this returns 3, so the item fills
        // the whole row whatever its position or the item count.
        return totalSpanCount;
    }
}
