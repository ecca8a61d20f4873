/*
 * Wraps a File as a SimpleResource by passing it straight to the superclass.
 */
package unnamed;

import java.io.File;

public class FileModel extends SimpleResource<File> {
    public FileModel(File toWrap) {
        super(toWrap);
    }
}
