package com.hb.select_file.adapter;

import java.io.File;

/**
 * One row of the file explorer: a file or folder of the folder being shown, or (up) the entry
 * that goes back to the parent folder.
 */
public class FileEntity {

    public final File file;
    public final boolean up;
    public boolean select;

    public FileEntity(File file, boolean up) {
        this.file = file;
        this.up = up;
    }

    public File getFile() {
        return file;
    }

    public boolean isDirectory() {
        return up || file.isDirectory();
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
