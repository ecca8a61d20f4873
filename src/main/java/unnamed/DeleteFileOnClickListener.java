package unnamed;

import java.io.File;

final class DeleteFileOnClickListener implements ChoiceDialog.DialogButtonListener {

    final File file;

    DeleteFileOnClickListener(File file) {
        this.file = file;
    }

    /**
     * Deletes the file without reporting whether the delete succeeded.
     */
    @Override
    public void onClick(ChoiceDialog dialog, Polarity choice) {
        file.delete();
    }

}
