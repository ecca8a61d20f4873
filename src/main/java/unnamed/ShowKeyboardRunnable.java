package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * A Runnable that will request focus to the target of the ChoiceDialog and then use the InputMethodManager to show the "soft" (onscreen) keyboard.
 */
final class ShowKeyboardRunnable implements Runnable {

    final ChoiceDialog target;
    final ChoiceDialog.ContextSource contextSource;

    /**
     * @param target        the ChoiceDialog whose target view receives focus and the keyboard
     * @param contextSource the contextSource to use when attempting to retrieve the
     *                      InputMethodManager to use to display the keyboard
     */
    ShowKeyboardRunnable(final ChoiceDialog target, final ChoiceDialog.ContextSource contextSource) {
        this.target = target;
        this.contextSource = contextSource;
    }

    @Override
    public void run() {
        // Focus comes first, because the input method only shows for the view that has focus.
        target.getTargetView().requestFocus();
        final InputMethodManager inputManager = (InputMethodManager) contextSource.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then the keyboard is not shown.
        if (inputManager != null) {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
            inputManager.showSoftInput(target.getTargetView(), InputMethodManager.SHOW_FORCED);
        }
    }

}
