/*
 * Builds its three child views in code and drives them from an ExplorerConfig. load fixes the root
 * folder, and loadDir rebuilds the path row from the chosen folder up to that root. loadDir then
 * lists the folder, inline or on a worker thread, and show puts the listing into the views. The
 * listing passes through allowed, which applies the hidden-name, mode and extension rules, and
 * each file takes its selected mark from SelectedFileManager. currentFile is the shared state that
 * lets show drop a listing for a folder the user has already left.
 */
package com.hb.select_file;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.select_file.adapter.FileAdapter;
import com.hb.select_file.adapter.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import selection.SelectedFileManager;

/**
 * Browses the device's folders: the path from the root folder to the current one on top, the
 * current folder's entries below (folders first, then files, each by name). Tapping a folder, the
 * ".." entry or a path entry opens it. In explorer mode 1 files are listed too, and tapping one
 * selects or clears it in SelectedFileManager before the config's OnFileClickedListener is told;
 * in other modes only folders are listed. An empty folder shows the empty hint.
 */
public class FileExplorer extends LinearLayout {

    public final RecyclerView pathListView;
    public final RecyclerView fileListView;
    public final TextView emptyHintView;
    /**
     * pathAdapter holds the breadcrumb of folders and fileAdapter the entries; their clicks go to
     * loadDir and onEntityClick.
     */
    public final FileAdapter pathAdapter = new FileAdapter(true);
    public final FileAdapter fileAdapter = new FileAdapter(false);
    /**
     * The default config has mode 0 and every flag false, so only folders are listed until load
     * replaces it.
     */
    public ExplorerConfig config;
    public File rootDir;
    /**
     * This is the folder last asked for, and it is set before that folder's listing is ready.
     */
    public File currentFile;

    public FileExplorer(Context context) {
        this(context, null);
    }

    public FileExplorer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        config = new ExplorerConfig(context);
        pathListView = new RecyclerView(context);
        pathListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        pathListView.setAdapter(pathAdapter);
        addView(pathListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyHintView = new TextView(context);
        emptyHintView.setGravity(Gravity.CENTER);
        emptyHintView.setVisibility(GONE);
        addView(emptyHintView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fileListView = new RecyclerView(context);
        fileListView.setLayoutManager(new LinearLayoutManager(context));
        fileListView.setAdapter(fileAdapter);
        // A height of 0 with weight 1 lets the file list take all the space left below the path
        // row and the hint.
        addView(fileListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        pathAdapter.setOnEntityClickListener((entity, position) -> loadDir(entity.getFile()));
        fileAdapter.setOnEntityClickListener(this::onEntityClick);
    }

    /** Shows the config's root folder (external storage when it names none). */
    public void load(ExplorerConfig config) {
        this.config = config;
        // External storage is the fallback root when the config names none.
        rootDir = config.getRootDir() != null ? config.getRootDir() : Environment.getExternalStorageDirectory();
        pathAdapter.showHome = config.showHomeDir;
        loadDir(rootDir);
    }

    /** As load, keeping the current config when given null. */
    public void applyConfig(@Nullable ExplorerConfig config) {
        load(config != null ? config : this.config);
    }

    /**
     * Folders and the ".." entry, which FileEntity counts as a folder, are opened. A file toggles
     * its selection by path, and the result of the toggle becomes the row's mark.
     */
    private void onEntityClick(FileEntity entity, int position) {
        if (entity.isDirectory()) {
            loadDir(entity.getFile());
            return;
        }
        entity.setSelect(SelectedFileManager.getInstance().toggle(entity.getFile().getPath()));
        // Only the tapped row is rebound, since only its mark changed.
        fileAdapter.notifyItemChanged(position);
        if (config.getOnFileClickedListener() != null) {
            config.getOnFileClickedListener().onFileClicked(entity.getFile(), entity);
        }
    }

    public void loadDir(File dir) {
        currentFile = dir;
        List<FileEntity> path = new ArrayList<>();
        // Walks up from dir and inserts each folder at the front until it reaches the root. For
        // example, root /sdcard and dir /sdcard/a/b give /sdcard, a, b. For a dir outside the root
        // the walk goes on to the file system root.
        for (File f = dir; f != null; f = f.getParentFile()) {
            path.add(0, new FileEntity(f, false));
            if (f.equals(rootDir)) {
                break;
            }
        }
        pathAdapter.setData(path);
        // In async mode the folder is read on a new thread, and post hands the result back to the
        // view's UI thread before any view is touched.
        if (config.loadAsync) {
            new Thread(() -> {
                List<FileEntity> entities = list(dir);
                post(() -> show(dir, entities));
            }).start();
        } else {
            show(dir, list(dir));
        }
    }

    private List<FileEntity> list(File dir) {
        List<FileEntity> entities = new ArrayList<>();
        // The ".." entry is added only when it is enabled, dir is not the root and dir has a
        // parent, so it never leads above the root.
        if (config.showUpDir && dir != null && !dir.equals(rootDir) && dir.getParentFile() != null) {
            entities.add(new FileEntity(dir.getParentFile(), true));
        }
        // listFiles returns null for an unreadable folder or a non-folder, and such a folder lists
        // nothing beyond the ".." entry.
        File[] children = dir != null ? dir.listFiles() : null;
        List<File> files = children != null ? new ArrayList<>(Arrays.asList(children)) : new ArrayList<>();
        // Folders sort before files, then names compare ignoring case. For example, "B/", "a.txt",
        // "C/" becomes "B/", "C/", "a.txt".
        files.sort((a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        for (File f : files) {
            if (allowed(f)) {
                FileEntity entity = new FileEntity(f, false);
                // Selection is looked up by path, so files chosen earlier show as ticked when
                // their folder is opened again.
                entity.setSelect(SelectedFileManager.getInstance().indexOf(f.getPath()) != -1);
                entities.add(entity);
            }
        }
        return entities;
    }

    private boolean allowed(File f) {
        // Names starting with a dot are dropped first, folders included, unless showHideDir is
        // set.
        if (!config.showHideDir && f.getName().startsWith(".")) {
            return false;
        }
        if (f.isDirectory()) {
            return true;
        }
        // Outside mode 1 every file is dropped, while folders were already kept by the step
        // before.
        if (config.getExplorerMode() != 1) {
            return false;
        }
        if (config.notAllowExtensions != null) {
            // Both sides are lower-cased with Locale.ROOT, so an entry ".APK" excludes "x.apk".
            // The test is a plain suffix match on the name.
            String name = f.getName().toLowerCase(Locale.ROOT);
            for (String ext : config.notAllowExtensions) {
                if (name.endsWith(ext.toLowerCase(Locale.ROOT))) {
                    return false;
                }
            }
        }
        return true;
    }

    private void show(File dir, List<FileEntity> entities) {
        // This is an identity check against the File object that loadDir stored. A listing
        // finishing after the user moved on is discarded.
        if (dir != currentFile) {
            return;
        }
        fileAdapter.setData(entities);
        // An empty listing shows the hint and hides the list, and a non-empty one does the
        // reverse.
        emptyHintView.setVisibility(entities.isEmpty() ? VISIBLE : GONE);
        fileListView.setVisibility(entities.isEmpty() ? GONE : VISIBLE);
    }

    public File getCurrentFile() {
        return currentFile;
    }

    public ExplorerConfig getExplorerConfig() {
        return config;
    }

    public FileAdapter getFileAdapter() {
        return fileAdapter;
    }

    public RecyclerView getPathListView() {
        return pathListView;
    }

    public RecyclerView getFileListView() {
        return fileListView;
    }

    public TextView getEmptyHintView() {
        return emptyHintView;
    }
}
