package com.hb.select_file;

import android.content.Context;

import java.io.File;

import listener.OnFileClickedListener;
import listener.OnFilePickedListener;

/**
 * Settings of the file explorer: the folder it starts in, the mode (1 = files are listed and a tap
 * on one selects it; otherwise only folders are listed), whether the home entry, the ".." entry
 * and hidden files are shown, the extensions left out, whether folders are read off the main
 * thread, and the listeners told of taps and picks.
 */
public class ExplorerConfig {

    public final Context context;
    public File rootDir;
    public boolean loadAsync;
    public int explorerMode;
    public boolean showHomeDir;
    public boolean showUpDir;
    public boolean showHideDir;
    public String[] notAllowExtensions;
    public OnFilePickedListener onFilePickedListener;
    public OnFileClickedListener onFileClickedListener;

    public ExplorerConfig(Context context) {
        this.context = context;
    }

    public File getRootDir() {
        return rootDir;
    }

    public void setRootDir(File rootDir) {
        this.rootDir = rootDir;
    }

    public void setLoadAsync(boolean loadAsync) {
        this.loadAsync = loadAsync;
    }

    public int getExplorerMode() {
        return explorerMode;
    }

    public void setExplorerMode(int explorerMode) {
        this.explorerMode = explorerMode;
    }

    public void setShowHomeDir(boolean showHomeDir) {
        this.showHomeDir = showHomeDir;
    }

    public void setShowUpDir(boolean showUpDir) {
        this.showUpDir = showUpDir;
    }

    public void setShowHideDir(boolean showHideDir) {
        this.showHideDir = showHideDir;
    }

    public void setNotAllowExtensions(String[] notAllowExtensions) {
        this.notAllowExtensions = notAllowExtensions;
    }

    public OnFilePickedListener getOnFilePickedListener() {
        return onFilePickedListener;
    }

    public OnFileClickedListener getOnFileClickedListener() {
        return onFileClickedListener;
    }

    public void setOnFileClickedListener(OnFileClickedListener onFileClickedListener) {
        this.onFileClickedListener = onFileClickedListener;
    }
}
