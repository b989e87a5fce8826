/*
 * Backs one row of an Epoxy list that shows an AlarmView, holding an AlarmInfo, a display text and
 * a callback that receives an AlarmInfo, plus four optional lifecycle and visibility listeners.
 * Callers chain the setters, each returning this, then add the model to an EpoxyController, whose
 * addTo refuses a model whose alarmInfo or text was never set. A bit set tracks which attributes
 * were set, and reset clears it along with every field. Binding copies the three values onto the
 * view, and binding against a previous model reapplies only those that differ. Equality and
 * hashing compare the data by value but the listeners only by whether they are present.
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
import kotlin.jvm.functions.Function1;

import mksm.youcan.logic.AlarmInfo;

/**
 * Generated file. Do not modify! */
public class AlarmViewModel_ extends EpoxyModel<AlarmView> implements GeneratedModel<AlarmView>, AlarmViewModelBuilder
{
    private OnModelBoundListener<AlarmViewModel_, AlarmView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AlarmViewModel_, AlarmView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AlarmViewModel_, AlarmView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AlarmViewModel_, AlarmView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks alarmInfo, bit 1 marks text and bit 2 marks alarmInfoListener; addTo checks only
     * bits 0 and 1, so the listener stays optional.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private AlarmInfo alarmInfo;
    /**
     * Starts as an empty holder rather than null, so bind and getText can call toString without a
     * null check; reset swaps in a fresh holder instead of nulling it.
     */
    private StringAttributeData text = new StringAttributeData();
    private Function1<? super AlarmInfo, Unit> alarmInfoListener;

    @Override
    public void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
      // These checks run after the parent addTo call, so a missing attribute throws during the
      // controller's model building rather than later during bind.
      if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
        throw new IllegalStateException("A value is required for setAlarmInfo");
      }
      if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
        throw new IllegalStateException("A value is required for setText");
      }
    }

    public AlarmInfo alarmInfo() {
      return alarmInfo;
    }

    @Override
    public AlarmViewModel_ alarmInfo(AlarmInfo alarmInfo) {
      // The null check comes before the bit is set, so a rejected null leaves alarmInfo still
      // counted as unassigned.
      if (alarmInfo == null) {
        throw new IllegalArgumentException("alarmInfo cannot be null");
      }
      assignedAttributes_epoxyGeneratedModel.set(0);
      // Records the change so that Epoxy's checks can catch a model that is altered after it has
      // been added to a controller.
      onMutation();
      this.alarmInfo = alarmInfo;
      return this;
    }

    public Function1<? super AlarmInfo, Unit> alarmInfoListener() {
      return alarmInfoListener;
    }

    @Override
    public AlarmViewModel_ alarmInfoListener(Function1<? super AlarmInfo, Unit> alarmInfoListener) {
      assignedAttributes_epoxyGeneratedModel.set(2);
      onMutation();
      this.alarmInfoListener = alarmInfoListener;
      return this;
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AlarmView object,
        final int position) {
      // Compares the model's current state with the state it had when added, so a setter called in
      // between fails here with the position in the message.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void handlePostBind(final AlarmView object, int position) {
      if (onModelBoundListener_epoxyGeneratedModel != null) {
        onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }
      // Runs after the bound listener, so a listener that changes this model during bind is caught
      // by this check.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void bind(AlarmView object) {
      super.bind(object);
      object.setAlarmInfoListener(alarmInfoListener);
      object.setAlarmInfo(alarmInfo);
      // The text is resolved against the view's own context at bind time, so a string or plural
      // resource set earlier is looked up only now.
      object.setText(text.toString(object.getContext()));
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void bind(AlarmView object, EpoxyModel previousModel) {
      if (!(previousModel instanceof AlarmViewModel_)) {
        bind(object);
        return;
      }
      AlarmViewModel_ that = (AlarmViewModel_) previousModel;
      super.bind(object);
      // Only a change between null and non-null reaches the view here; if the previous model held
      // one lambda and this one holds a different non-null lambda, the view keeps the old one.
      if ((alarmInfoListener == null) != (that.alarmInfoListener == null)) {
        object.setAlarmInfoListener(alarmInfoListener);
      }
      // Null-safe comparison: the view is updated when exactly one side is null or when both are
      // set and equals returns false.
      if (alarmInfo != null ? !alarmInfo.equals(that.alarmInfo) : that.alarmInfo != null) {
        object.setAlarmInfo(alarmInfo);
      }
      if (text != null ? !text.equals(that.text) : that.text != null) {
        object.setText(text.toString(object.getContext()));
      }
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
    protected AlarmView buildView(ViewGroup parent) {
      AlarmView v = new AlarmView(parent.getContext());
      // Rows span the full width of the parent and size their height to their content.
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
      return v;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AlarmViewModel_)) {
        return false;
      }
      if (!super.equals(o)) {
        return false;
      }
      AlarmViewModel_ that = (AlarmViewModel_) o;
      // Listeners count only by presence, so two models holding different non-null bound listeners
      // still compare equal and do not trigger a rebind.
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
      if (alarmInfo != null ? !alarmInfo.equals(that.alarmInfo) : that.alarmInfo != null) {
        return false;
      }
      if (text != null ? !text.equals(that.text) : that.text != null) {
        return false;
      }
      if ((alarmInfoListener == null) != (that.alarmInfoListener == null)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode();
      // Each listener adds 0 or 1 here, matching equals: for example, swapping one non-null
      // unbound listener for another leaves the hash unchanged.
      result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (alarmInfo != null ? alarmInfo.hashCode() : 0);
      result = 31 * result + (text != null ? text.hashCode() : 0);
      result = 31 * result + (alarmInfoListener == null ? 0 : 1);
      return result;
    }

    @Override
    public String toString() {
      // Listeners are left out; only the data attributes and the parent's description are printed.
      return "AlarmViewModel_{" +
          "alarmInfo_AlarmInfo=" + alarmInfo +
          ", text_StringAttributeData=" + text +
          "}" + super.toString();
    }

    @Override
    public void unbind(AlarmView object) {
      super.unbind(object);
      if (onModelUnboundListener_epoxyGeneratedModel != null) {
        onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
      }
      // Clears the callback so that a recycled view does not keep invoking the listener of a model
      // it no longer shows.
      object.setAlarmInfoListener(null);
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void onVisibilityStateChanged(int visibilityState, AlarmView view) {
      // The caller's listener runs before the parent's handling of the same event; the same order
      // applies to onVisibilityChanged.
      if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
      }
      super.onVisibilityStateChanged(visibilityState, view);
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, AlarmView view) {
      if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
        onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Always fills the whole row in a grid: with a span count of 3 this returns 3 whatever the
      // position.
      return totalSpanCount;
    }

    /**
     * Resolves the text with the given context, so resource-based text needs a context even
     * outside binding.
     */
    public CharSequence getText(Context context) {
      return text.toString(context);
    }

    /**
     * The id overloads only forward to the parent and narrow the return type so the chain keeps
     * this model's setters.
     */
    @Override
    public AlarmViewModel_ id(long id) {
      super.id(id);
      return this;
    }

    @Override
    public AlarmViewModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
    }

    @Override
    public AlarmViewModel_ id(CharSequence key) {
      super.id(key);
      return this;
    }

    @Override
    public AlarmViewModel_ id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
    }

    @Override
    public AlarmViewModel_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
    }

    @Override
    public AlarmViewModel_ id(Number... _epoxyIdHashCodeValues) {
      super.id(_epoxyIdHashCodeValues);
      return this;
    }

    @Override
    public AlarmViewModel_ layout(int layoutRes) {
      // Views are built in code by buildView, so any layout resource is refused, just as
      // getDefaultLayout refuses to supply one.
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public AlarmViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
    }

    public AlarmViewModel_ text(int textRes) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(1);
      text.setValue(textRes);
      return this;
    }

    public AlarmViewModel_ text(int textRes, Object... formatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(1);
      text.setValue(textRes, formatArgs);
      return this;
    }

    public AlarmViewModel_ text(CharSequence text) {
      // Unlike alarmInfo, the mutation is recorded and the text bit set before the null check, so
      // a null argument throws after text is already marked as assigned.
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(1);
      if (text == null) {
        throw new IllegalArgumentException("text cannot be null");
      }
      this.text.setValue(text);
      return this;
    }

    public AlarmViewModel_ textQuantityRes(int pluralRes, int quantity,
        Object... formatArgs) {
      onMutation();
      assignedAttributes_epoxyGeneratedModel.set(1);
      // The plural resource is picked by quantity, and formatArgs fill its placeholders when it is
      // resolved at bind time.
      this.text.setValue(pluralRes, quantity, formatArgs);
      return this;
    }

    @Override
    public AlarmViewModel_ onBind(
        OnModelBoundListener<AlarmViewModel_, AlarmView> listener) {
      onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
    }

    @Override
    public AlarmViewModel_ onUnbind(
        OnModelUnboundListener<AlarmViewModel_, AlarmView> listener) {
      onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
    }

    @Override
    public AlarmViewModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AlarmViewModel_, AlarmView> listener) {
      onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
    }

    @Override
    public AlarmViewModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<AlarmViewModel_, AlarmView> listener) {
      onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
    }

    @Override
    public AlarmViewModel_ show() {
      super.show();
      return this;
    }

    @Override
    public AlarmViewModel_ show(boolean show) {
      super.show(show);
      return this;
    }

    @Override
    public AlarmViewModel_ hide() {
      super.hide();
      return this;
    }

    /**
     * Clears every listener, attribute and assignment bit before the parent reset, so the model
     * must be given alarmInfo and text again before addTo accepts it.
     */
    public AlarmViewModel_ reset() {
      onModelBoundListener_epoxyGeneratedModel = null;
      onModelUnboundListener_epoxyGeneratedModel = null;
      onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      assignedAttributes_epoxyGeneratedModel.clear();
      alarmInfo = null;
      text = new StringAttributeData();
      alarmInfoListener = null;
      super.reset();
      return this;
    }
}
