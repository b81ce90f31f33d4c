package listener;

import java.io.File;

/**
 * Told the file the user picked in the file picker.
 */
public interface OnFilePickedListener {

    void onFilePicked(File file);
}
