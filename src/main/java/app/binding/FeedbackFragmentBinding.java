/*
 * Binds the feedback layout and turns a click on its send button into an email. The constructor
 * maps the inflated views into a 13-slot array and registers the included toolbar and four option
 * rows as child bindings. It then calls invalidateAll, which marks the static texts dirty and
 * schedules executeBindings to set labels, title and click listener. On click, onClick reads the
 * fragment given to setFragment and validates the input against the option views' selection state.
 * It then builds the message body from the view model's flags plus the typed text and starts an
 * email chooser.
 */
package app.binding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.touchscreentest.BR;
import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.view.feedback.FeedbackFragment;
import com.dalratra.touchscreentest.viewmodel.feedback.FeedbackViewModel;
import util.StringBuilders;
import base.HostActivity;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedbackFragmentBinding extends FeedbackBinding implements ClickListener.ClickCallback {

    /**
     * Slot 0, the root ConstraintLayout, includes the toolbar layout into slot 3. Slot 1 includes
     * four item_feedback layouts into slots 4 to 7. The size 13 matches the count given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        INCLUDES.setIncludes(1, new String[]{"item_feedback", "item_feedback", "item_feedback", "item_feedback"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.item_feedback, R.layout.item_feedback, R.layout.item_feedback, R.layout.item_feedback});
        // Views found by id go to slots 8 to 12. Only slot 12, the text input, is kept in a field.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_feedback, 8);
        VIEW_ID_MAP.put(R.id.tv_feedback, 9);
        VIEW_ID_MAP.put(R.id.how_we_can_improve, 10);
        VIEW_ID_MAP.put(R.id.tv_care_to_share, 11);
        VIEW_ID_MAP.put(R.id.et_feedback, 12);
    }

    /**
     * Bit 64 is raised by invalidateAll and gates all static setup in executeBindings. Bit 32 is
     * raised by setFragment, but no step in executeBindings tests it.
     */
    public long mDirtyFlags;
    /**
     * Built once in the constructor and attached to the send button by executeBindings; its clicks
     * arrive in onClick.
     */
    public final ClickListener clickListener;

    public FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the slot array from the inflated tree using INCLUDES and VIEW_ID_MAP
        // before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }

    private FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 2 is the send button and slot 12 the input. Slots 4 to 7 are the option rows in
        // design, experience, functionality, performance order, and slot 3 is the toolbar.
        super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatEditText) bindings[12], (AbstractTextBinding) bindings[4], (AbstractTextBinding) bindings[5], (AbstractTextBinding) bindings[6], (AbstractTextBinding) bindings[7], (ToolbarBinding) bindings[3]);
        // All bits stay set until invalidateAll replaces them with 64 at the end of the
        // constructor.
        mDirtyFlags = -1L;
        sendButton.setTag(null);
        // Each included binding is registered as contained so a rebind it requests is routed
        // through this binding. The null checks skip any include the layout did not produce.
        if (designOption != null) {
            setContainedBinding(designOption);
        }
        if (experienceOption != null) {
            setContainedBinding(experienceOption);
        }
        if (functionalityOption != null) {
            setContainedBinding(functionalityOption);
        }
        if (performanceOption != null) {
            setContainedBinding(performanceOption);
        }
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tagging the root with this binding lets it be recovered from its view.
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        // Must come after clickListener is assigned, since the pass it schedules attaches that
        // listener to the button.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared under the lock. A setter running during this pass raises
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs only after invalidateAll: the listener, the four option labels and the toolbar are
        // set from resources that do not change between passes.
        if ((dirtyFlags & 64L) != 0L) {
            sendButton.setOnClickListener(clickListener);
            designOption.setText(getRoot().getResources().getString(R.string.improve_design));
            experienceOption.setText(getRoot().getResources().getString(R.string.improve_experience));
            functionalityOption.setText(getRoot().getResources().getString(R.string.improve_functionality));
            performanceOption.setText(getRoot().getResources().getString(R.string.improve_performance));
            toolbar.setEnabled(Boolean.valueOf(true));
            toolbar.setTitle(getRoot().getResources().getString(R.string.feedback));
        }
        // The children run on every pass, each applying only its own pending changes.
        executeBindingsOn(toolbar);
        executeBindingsOn(designOption);
        executeBindingsOn(experienceOption);
        executeBindingsOn(functionalityOption);
        executeBindingsOn(performanceOption);
    }

    @Override
    public final void onClick(int sourceId) {
        FeedbackFragment fragment = this.fragment;
        // validate first means the fragment is present, then is reused to mean the input passed
        // validation.
        int validate = fragment != null ? 1 : 0;
        if (validate != 0) {
            String mailMessage = "";
            FeedbackBinding binding = fragment.binding;
            // binding is a lateinit property of the fragment. Reading it before it is set throws
            // UninitializedPropertyAccessException, so the throw null that follows does not run.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable inputText = binding.feedbackInput.getText();
            // Rejects only when the raw text is empty and none of the four rows is selected.
            // Selection is read from the views here, while the message below reads the view model
            // flags. Input of only spaces passes this test.
            if (TextUtils.isEmpty(inputText) && !binding.designOption.constraintLayout.isSelected() && !binding.experienceOption.constraintLayout.isSelected() && !binding.functionalityOption.constraintLayout.isSelected() && !binding.performanceOption.constraintLayout.isSelected()) {
                binding.feedbackInput.setError(fragment.getString(R.string.invalid_feedback));
                validate = 0;
            } else {
                validate = 1;
            }
            if (validate != 0) {
                // Each true flag appends its label and " \n\n", and a null LiveData value counts
                // as false. With design and performance set and labels D and P, the body becomes
                // "D \n\nP \n\n".
                FeedbackViewModel viewModel = fragment.getViewModel();
                Boolean designSelected = viewModel.designSelected.getValue();
                if (designSelected != null && (designSelected).booleanValue()) {
                    String name = fragment.getString(R.string.improve_design);
                    mailMessage = mailMessage + name + " \n\n";
                }
                Boolean experienceSelected = viewModel.experienceSelected.getValue();
                if (experienceSelected != null && (experienceSelected).booleanValue()) {
                    String name = fragment.getString(R.string.improve_experience);
                    mailMessage = StringBuilders.of(mailMessage).append(name).append(" \n\n").toString();
                }
                Boolean functionalSelected = viewModel.functionalitySelected.getValue();
                if (functionalSelected != null && (functionalSelected).booleanValue()) {
                    String name = fragment.getString(R.string.improve_functionality);
                    mailMessage = StringBuilders.of(mailMessage).append(name).append(" \n\n").toString();
                }
                Boolean performanceSelected = viewModel.performanceSelected.getValue();
                if (performanceSelected != null && (performanceSelected).booleanValue()) {
                    String name = fragment.getString(R.string.improve_performance);
                    mailMessage = StringBuilders.of(mailMessage).append(name).append(" \n\n").toString();
                }
                FeedbackBinding feedbackBinding = fragment.binding;
                if (feedbackBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With only spaces typed and no flag set, validation above has passed, yet the
                // body stays the empty string.
                Editable feedbackInputText = feedbackBinding.feedbackInput.getText();
                // The text is trimmed before the emptiness test, so input of only blanks adds no
                // detailed section.
                if (!TextUtils.isEmpty(feedbackInputText != null ? StringsKt.trim(feedbackInputText) : null)) {
                    String detailed = fragment.getString(R.string.detailed_feedback);
                    // With body "D \n\n", detailed label T and input " hi", the result is "D
                    // \n\n\n\n T\n\n  hi".
                    String feedbackMessage = mailMessage + "\n\n " + detailed;
                    StringBuilder appended = new StringBuilder().append(feedbackMessage).append("\n\n ");
                    FeedbackBinding messageBinding = fragment.binding;
                    if (messageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The raw input is appended, not the trimmed text used for the test above.
                    mailMessage = appended.append((Object) messageBinding.feedbackInput.getText()).toString();
                }
                // ACTION_SEND with type message/rfc822 limits the chooser to apps that handle
                // email. The recipient goes into EXTRA_EMAIL as a one-element array.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                String email = "feedback@support.example";
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                String feedbackString = fragment.getString(R.string.feedback);
                String appName = fragment.getString(R.string.app_name);
                // The subject is the feedback label, " - ", then the app name.
                String subject = feedbackString + " - " + appName;
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, mailMessage);
                // startActivity throws ActivityNotFoundException when nothing can handle the
                // chooser. The catch shows a short toast, but only when the host activity and the
                // message are non-null; otherwise nothing is shown.
                try {
                    String submitFeedback = fragment.getString(R.string.submit_feedback);
                    Intent chooser = Intent.createChooser(emailIntent, submitFeedback);
                    fragment.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    String noEmailAppMessage = fragment.getString(R.string.no_email_app_installed);
                    HostActivity hostActivity = fragment.hostActivity;
                    if (hostActivity != null && noEmailAppMessage != null) {
                        Toast.makeText(hostActivity, noEmailAppMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding or any of its five child bindings still has unapplied
        // changes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (designOption.hasPendingBindings()) {
            return true;
        }
        if (experienceOption.hasPendingBindings()) {
            return true;
        }
        if (functionalityOption.hasPendingBindings()) {
            return true;
        }
        if (performanceOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 32 bit from setFragment is replaced.
            mDirtyFlags = 64L;
        }
        // The children are invalidated too, so their own values are reapplied in the same pass.
        toolbar.invalidateAll();
        designOption.invalidateAll();
        experienceOption.invalidateAll();
        functionalityOption.invalidateAll();
        performanceOption.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setFragment(FeedbackFragment fragmentVar) {
        // onClick reads this field directly, so a click works as soon as it is assigned, without
        // waiting for a binding pass.
        fragment = fragmentVar;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        // BR._all tells observers that every property may have changed.
        notifyPropertyChanged(BR._all);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is settable by id, so the fragment can only be set through setFragment.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
