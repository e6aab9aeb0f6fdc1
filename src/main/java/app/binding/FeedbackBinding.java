/*
 * Declares the view handles of the feedback screen: a send button, a free-text input, four
 * selectable option rows and a toolbar. It also holds the fragment that FeedbackFragmentBinding
 * reads when the send button is clicked.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.dalratra.touchscreentest.view.feedback.FeedbackFragment;

public abstract class FeedbackBinding extends ViewDataBinding {

    public final AppCompatButton sendButton;
    public final AppCompatEditText feedbackInput;
    public final AbstractTextBinding designOption;
    public final AbstractTextBinding experienceOption;
    public final AbstractTextBinding functionalityOption;
    public final AbstractTextBinding performanceOption;
    public final ToolbarBinding toolbar;
    /**
     * Not final and not set by the constructor. It stays null until setFragment runs, and the
     * click handler does nothing while it is null.
     */
    public FeedbackFragment fragment;

    public FeedbackBinding(Object bindingComponent, View root, AppCompatButton sendButton, AppCompatEditText feedbackInput, AbstractTextBinding designOption, AbstractTextBinding experienceOption, AbstractTextBinding functionalityOption, AbstractTextBinding performanceOption, ToolbarBinding toolbar) {
        // 5 is the local field count passed to ViewDataBinding.
        super(bindingComponent, root, 5);
        this.sendButton = sendButton;
        this.feedbackInput = feedbackInput;
        this.designOption = designOption;
        this.experienceOption = experienceOption;
        this.functionalityOption = functionalityOption;
        this.performanceOption = performanceOption;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(FeedbackFragment fragment);
}
