package listener;

import androidx.annotation.NonNull;

import com.hb.select_file.adapter.FileEntity;

import java.io.File;

/**
 * Told when a file (not a folder) is tapped in the file explorer.
 */
public interface OnFileClickedListener {

    void onFileClicked(@NonNull File file, FileEntity entity);
}
