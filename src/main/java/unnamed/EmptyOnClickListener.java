package unnamed;

/**
 * Does nothing; it fills a dialog button's listener slot.
 */
final class EmptyOnClickListener implements ChoiceDialog.DialogButtonListener {

    @Override
    public void onClick(ChoiceDialog dialog, Polarity choice) {
    }

}
