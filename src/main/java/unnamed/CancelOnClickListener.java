package unnamed;

class CancelOnClickListener implements ChoiceDialog.DialogButtonListener {

    final AppDownloader.DownloadTask task;

    CancelOnClickListener(AppDownloader.DownloadTask task) {
        this.task = task;
    }

    /**
     * Cancels the bound download task with the interrupt flag set.
     */
    @Override
    public void onClick(ChoiceDialog dialog, Polarity choice) {
        task.cancel(true);
    }

}
