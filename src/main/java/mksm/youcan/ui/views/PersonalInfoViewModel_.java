/*
 * Holds the settings values for a PersonalInfoView and pushes them into that view, which is built
 * in code rather than from a layout resource. The chained setters record each value and mark it in
 * a bit set. addTo refuses the model unless the button text and listener were set. The bind
 * methods then copy the values onto the view, and the two-argument bind copies only the fields
 * that differ from the previous model. equals and hashCode take in every attribute, but for the
 * four bind and visibility callbacks they count only whether each one is present.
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

import mksm.youcan.ui.settings.ProfileState;

public class PersonalInfoViewModel_ extends EpoxyModel<PersonalInfoView> implements GeneratedModel<PersonalInfoView>, PersonalInfoViewModelBuilder {
    private OnModelBoundListener<PersonalInfoViewModel_, PersonalInfoView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PersonalInfoViewModel_, PersonalInfoView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PersonalInfoViewModel_, PersonalInfoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PersonalInfoViewModel_, PersonalInfoView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit index per attribute: 0 gender, 1 age, 2 name, 3 listener, 4 buttonText. Only bits 3 and
     * 4 are checked, in addTo, so gender, age and name may stay unset and reach the view as null.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    private String gender_String;
    private Integer age_Integer;
    private String name_String;
    private Function1<? super ProfileState, Unit> listener_Function1;
    /**
     * Starts non-null so that getButtonText, bind, equals and hashCode can use it before any
     * buttonText setter runs; reset replaces it with a fresh instance rather than clearing it.
     */
    private StringAttributeData buttonText_StringAttributeData = new StringAttributeData();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PersonalInfoView object, final int position) {
        // Runs before every bind and fails with this message if the model's state no longer
        // matches its state when it was added, so edits made after addTo surface here instead of
        // drawing stale data.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected PersonalInfoView buildView(ViewGroup parent) {
        // The view comes straight from its constructor with the parent's context, which is why
        // layout and getDefaultLayout below throw instead of naming a layout id.
        PersonalInfoView v = new PersonalInfoView(parent.getContext());
        // Margin layout params make each row fill the parent's width, with height set by its
        // content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add and the debug check run first; the required-attribute checks come after, so
        // a model missing buttonText or its listener throws on the first addTo call.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
            throw new IllegalStateException("A value is required for buttonText");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setListener");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void bind(PersonalInfoView object) {
        super.bind(object);
        // The button text is resolved only here, against the view's context, so a string resource,
        // format arguments or a plural all become a final string at bind time.
        object.buttonText(buttonText_StringAttributeData.toString(object.getContext()));
        object.gender(gender_String);
        object.name(name_String);
        object.setListener(listener_Function1);
        object.age(age_Integer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void bind(PersonalInfoView object, EpoxyModel previousModel) {
        // A previous model of another class has nothing to compare against, so the full bind runs
        // instead.
        if (!(previousModel instanceof PersonalInfoViewModel_)) {
            bind(object);
            return;
        }
        PersonalInfoViewModel_ that = (PersonalInfoViewModel_) previousModel;
        super.bind(object);
        // Each setter is called only when the value differs from the previous model. For example,
        // with gender and name unchanged and age going from 30 to 31, only age(31) reaches the
        // view. The null-safe ternary counts null against null as equal.
        if ((buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
            object.buttonText(buttonText_StringAttributeData.toString(object.getContext()));
        }
        if ((gender_String != null ? !gender_String.equals(that.gender_String) : that.gender_String != null)) {
            object.gender(gender_String);
        }
        if ((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)) {
            object.name(name_String);
        }
        // The listener is compared with equals, so passing a different function instance counts as
        // a change and the view's listener is set again.
        if ((listener_Function1 != null ? !listener_Function1.equals(that.listener_Function1) : that.listener_Function1 != null)) {
            object.setListener(listener_Function1);
        }
        if ((age_Integer != null ? !age_Integer.equals(that.age_Integer) : that.age_Integer != null)) {
            object.age(age_Integer);
        }
    }

    @Override
    public void unbind(PersonalInfoView object) {
        super.unbind(object);
        // The base unbind runs before the optional callback, so the callback sees a view that is
        // already unbound.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a grid with 3 spans this row takes all 3 and always
        // sits on its own line.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id because this model has no layout resource.
        return 0;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void handlePostBind(final PersonalInfoView object, int position) {
        // The bound callback runs before the check below. If it changes this model, the "changed
        // during the bind call" error is thrown.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public PersonalInfoViewModel_ buttonText(int buttonTextStringRes) {
        // onMutation is called before each change so the base model can reject edits made after
        // the model was added to a controller.
        onMutation();
        // All four buttonText overloads set bit 4, so any one of them meets the requirement
        // checked in addTo.
        assignedAttributes_epoxyGeneratedModel.set(4);
        this.buttonText_StringAttributeData.setValue(buttonTextStringRes);
        return this;
    }

    public PersonalInfoViewModel_ buttonText(int buttonTextStringRes,
            Object... buttonTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        this.buttonText_StringAttributeData.setValue(buttonTextStringRes, buttonTextFormatArgs);
        return this;
    }

    public PersonalInfoViewModel_ buttonText(CharSequence buttonText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        // A null CharSequence is rejected, although bit 4 is already set by the time the exception
        // is thrown.
        if (buttonText == null) {
            throw new IllegalArgumentException("buttonText cannot be null");
        }
        this.buttonText_StringAttributeData.setValue(buttonText);
        return this;
    }

    public PersonalInfoViewModel_ buttonTextQuantityRes(int buttonTextPluralRes,
        int quantity, Object... buttonTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        // Stores a plural resource with a quantity; the matching plural form and its format
        // arguments are resolved later, in bind or getButtonText.
        this.buttonText_StringAttributeData.setValue(buttonTextPluralRes, quantity, buttonTextFormatArgs);
        return this;
    }

    public CharSequence getButtonText(Context context) {
        // Resolves the stored text with the given context on every call, so a resource id becomes
        // text in the current configuration.
        return this.buttonText_StringAttributeData.toString(context);
    }

    public PersonalInfoViewModel_ listener(Function1<? super ProfileState, Unit> listener) {
        // The null check comes before bit 3 is set, so a rejected null listener still leaves the
        // attribute unassigned and addTo still throws.
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.listener_Function1 = listener;
        return this;
    }

    public Function1<? super ProfileState, Unit> listener() {
        return listener_Function1;
    }

    public PersonalInfoViewModel_ name(String name) {
        // Name, gender and age accept null; a null is stored and passed through to the view
        // unchanged during bind.
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.name_String = name;
        return this;
    }

    public String name() {
        return name_String;
    }

    public PersonalInfoViewModel_ gender(String gender) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.gender_String = gender;
        return this;
    }

    public String gender() {
        return gender_String;
    }

    public PersonalInfoViewModel_ age(Integer age) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.age_Integer = age;
        return this;
    }

    public Integer age() {
        return age_Integer;
    }

    /**
     * The four callback setters below call onMutation but do not touch the bit set, so each
     * callback is optional. Passing null removes it.
     */
    @Override
    public PersonalInfoViewModel_ onBind(
            OnModelBoundListener<PersonalInfoViewModel_, PersonalInfoView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PersonalInfoViewModel_ onUnbind(
            OnModelUnboundListener<PersonalInfoViewModel_, PersonalInfoView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PersonalInfoViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PersonalInfoViewModel_, PersonalInfoView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PersonalInfoViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PersonalInfoViewModel_, PersonalInfoView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, PersonalInfoView view) {
        // The user callback gets the visibility figures before the base model handles them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PersonalInfoView view) {
        // Same order as above: the callback first, then the base class.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public PersonalInfoViewModel_ reset() {
        // Clears every callback, marker bit and attribute, then calls the base reset last.
        // Afterwards addTo throws again until buttonText and listener are set once more.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        gender_String = null;
        age_Integer = null;
        name_String = null;
        listener_Function1 = null;
        buttonText_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PersonalInfoViewModel_)) {
            return false;
        }
        // Base fields such as the id must match before the attributes are compared.
        if (!super.equals(o)) {
            return false;
        }
        PersonalInfoViewModel_ that = (PersonalInfoViewModel_) o;
        // Callbacks count only by presence: two models with different non-null bound callbacks are
        // still equal, so swapping one callback for another does not change equality.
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
        if ((gender_String != null ? !gender_String.equals(that.gender_String) : that.gender_String != null)) {
            return false;
        }
        if ((age_Integer != null ? !age_Integer.equals(that.age_Integer) : that.age_Integer != null)) {
            return false;
        }
        if ((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)) {
            return false;
        }
        if ((listener_Function1 != null ? !listener_Function1.equals(that.listener_Function1) : that.listener_Function1 != null)) {
            return false;
        }
        // The button text compares by its stored value through StringAttributeData.equals, not by
        // the resolved string.
        if ((buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each term is folded in as 31 * result + term. A callback adds 1 if present and 0 if
        // absent, matching how equals treats them. A null attribute adds 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (gender_String != null ? gender_String.hashCode() : 0);
        result = 31 * result + (age_Integer != null ? age_Integer.hashCode() : 0);
        result = 31 * result + (name_String != null ? name_String.hashCode() : 0);
        result = 31 * result + (listener_Function1 != null ? listener_Function1.hashCode() : 0);
        result = 31 * result + (buttonText_StringAttributeData != null ? buttonText_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the listener and the four callbacks, and lists buttonText in its stored form,
        // not the resolved string.
        return "PersonalInfoViewModel_{"
                + "gender_String=" + gender_String
                + ", age_Integer=" + age_Integer
                + ", name_String=" + name_String
                + ", buttonText_StringAttributeData=" + buttonText_StringAttributeData
                + "}"
                + super.toString();
    }

    @Override
    public PersonalInfoViewModel_ layout(int arg0) {
        // This view has no layout resource, so any attempt to set one fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PersonalInfoViewModel_ show() {
        // The show, hide, span and id overrides pass to the base class and return this, so chained
        // calls keep this type.
        super.show();
        return this;
    }

    @Override
    public PersonalInfoViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PersonalInfoViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PersonalInfoViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Same rule as layout above: no default layout resource exists for this model.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public PersonalInfoViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PersonalInfoViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PersonalInfoViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PersonalInfoViewModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public PersonalInfoViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    /**
     * Passes the numbers on as the model id, like the other id overloads.
     */
    @Override
    public PersonalInfoViewModel_ id(Number... arg0) {
        super.id(arg0);
        return this;
    }
}
