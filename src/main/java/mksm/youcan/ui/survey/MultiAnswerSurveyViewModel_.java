/*
 * Epoxy model that creates a MultiAnswerSurveyView in code and feeds it an answer state and a
 * selection callback. Both setters reject null, record a bit in
 * assignedAttributes_epoxyGeneratedModel and call onMutation before storing the value. addTo fails
 * if either bit is missing. The one-argument bind pushes both values into the view, while the
 * two-argument bind compares with the previous model and only re-sets values that differ. equals
 * and hashCode, which Epoxy uses for diffing, include answerState and selectionListener but only
 * whether each of the four optional listeners is present, and reset clears all of it for reuse.
 */
package mksm.youcan.ui.survey;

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
import kotlin.jvm.functions.Function1;

public class MultiAnswerSurveyViewModel_ extends EpoxyModel<MultiAnswerSurveyView> implements GeneratedModel<MultiAnswerSurveyView>, MultiAnswerSurveyViewModelBuilder {

    private OnModelBoundListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that answerState was set and bit 1 that selectionListener was set; addTo reads
     * both and reset clears them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    private AnswerState answerState;
    private Function1<? super Boolean, Unit> selectionListener;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is registered with the controller before the required values are checked, so a
        // missing value throws after the add has already run.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setAnswerState");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setSelectionListener");
        }
    }

    public AnswerState answerState() {
        return answerState;
    }

    @Override
    public MultiAnswerSurveyViewModel_ answerState(AnswerState answerState) {
        if (answerState == null) {
            throw new IllegalArgumentException("answerState cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        // onMutation runs before the field changes, so Epoxy's guard against changing a model
        // already added to a controller fires before any state is altered.
        onMutation();
        this.answerState = answerState;
        return this;
    }

    public Function1<? super Boolean, Unit> selectionListener() {
        return selectionListener;
    }

    @Override
    public MultiAnswerSurveyViewModel_ selectionListener(Function1<? super Boolean, Unit> selectionListener) {
        if (selectionListener == null) {
            throw new IllegalArgumentException("selectionListener cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        // Same order as answerState: null check, bit, onMutation, then the assignment.
        onMutation();
        this.selectionListener = selectionListener;
        return this;
    }

    @Override
    protected int getViewType() {
      // Returns 0 instead of a layout id, since this model has no layout resource to derive a view
      // type from.
      return 0;
    }

    @Override
    protected int getDefaultLayout() {
        // The view is made by buildView, so asking for a layout is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected MultiAnswerSurveyView buildView(ViewGroup parent) {
        MultiAnswerSurveyView v = new MultiAnswerSurveyView(parent.getContext());
        // Margin params let the parent apply margins; the view fills the parent's width and wraps
        // its content height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(MultiAnswerSurveyView view) {
        super.bind(view);
        view.setAnswerState(answerState);
        view.setSelectionListener(selectionListener);
    }

    @Override
    @SuppressWarnings({"unchecked", "MixedMutableAndImmutable"})
    public void bind(MultiAnswerSurveyView view, EpoxyModel previousModel) {
        // A previous model of another class shares nothing comparable, so everything is bound from
        // scratch.
        if (!(previousModel instanceof MultiAnswerSurveyViewModel_)) {
            bind(view);
            return;
        }
        MultiAnswerSurveyViewModel_ that = (MultiAnswerSurveyViewModel_) previousModel;
        // super.bind is called here rather than bind(view), so unchanged values are not pushed to
        // the view again.
        super.bind(view);
        // For example, if only the answer state differs from the previous model, only
        // setAnswerState runs.
        if ((answerState != null ? !answerState.equals(that.answerState) : that.answerState != null)) {
            view.setAnswerState(answerState);
        }
        // A new listener object that does not override equals counts as changed and is set again,
        // even if it behaves the same.
        if ((selectionListener != null ? !selectionListener.equals(that.selectionListener) : that.selectionListener != null)) {
            view.setSelectionListener(selectionListener);
        }
    }

    @Override
    public void unbind(MultiAnswerSurveyView view) {
        super.unbind(view);
        // The unbind listener is called after the base unbind, with this model and the view.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public MultiAnswerSurveyViewModel_ onBind(OnModelBoundListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> listener) {
        // Listener setters also go through onMutation, since their presence is part of equals and
        // hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ onUnbind(OnModelUnboundListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            MultiAnswerSurveyView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The user listener sees the new visibility state before the base class handles it.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public MultiAnswerSurveyViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MultiAnswerSurveyViewModel_, MultiAnswerSurveyView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, MultiAnswerSurveyView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public MultiAnswerSurveyViewModel_ reset() {
        // Clearing the attribute bits means addTo fails again until both required values are set
        // anew.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        answerState = null;
        selectionListener = null;
        super.reset();
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MultiAnswerSurveyViewModel_ layout(int layoutRes) {
        // Layout resources cannot be used because the view is built in code by buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MultiAnswerSurveyViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void handlePostBind(final MultiAnswerSurveyView object, int position) {
        // The bound listener runs after the bind with the adapter position; the check that follows
        // throws if the bind or the listener changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MultiAnswerSurveyView object,
            final int position) {
        // Throws if the model was changed after being added to the controller but before this
        // bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Only answerState is printed; the selection listener and the other listeners are left
        // out.
        return "MultiAnswerSurveyViewModel_{" +
                "answerState_AnswerState=" + answerState +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiAnswerSurveyViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MultiAnswerSurveyViewModel_ that = (MultiAnswerSurveyViewModel_) o;

        // Only null versus non-null is compared, so two models with different non-null bound
        // listeners are equal and swapping one alone does not change the diff.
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
        // The required values are compared by equals, null-safely, matching the checks in the
        // two-argument bind.
        if ((answerState != null ? !answerState.equals(that.answerState) : that.answerState != null)) {
            return false;
        }
        if ((selectionListener != null ? !selectionListener.equals(that.selectionListener) : that.selectionListener != null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listener presence adds 1 or 0, consistent with equals comparing only whether each
        // listener is null.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // answerState and selectionListener add their own hash codes, or 0 when null.
        result = 31 * result + (answerState != null ? answerState.hashCode() : 0);
        result = 31 * result + (selectionListener != null ? selectionListener.hashCode() : 0);
        return result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole row, so in a 3-column grid the model spans 3 columns unless a span
        // size override is set.
        return totalSpanCount;
    }
}
