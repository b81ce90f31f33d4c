/*
 * Shows a FileExplorer inside a modal dialog and reports the chosen file through the explorer
 * config's OnFilePickedListener. The explorer is only created in createContentView, so the getters
 * that delegate to it need the content view built first. A config set before onShow is only
 * stored; onShow marks the dialog shown and applies it, and later calls apply it at once. In
 * explorer mode 1 a click on a file dismisses the dialog and picks that file, and the ok button is
 * hidden; in other modes onConfirm reports the explorer's current file.
 */
package com.hb.select_file;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.select_file.adapter.FileEntity;
import com.hb.select_file.dialog.ModalDialog;

import java.io.File;

import listener.OnFileClickedListener;

public class FilePicker extends ModalDialog {

    public FileExplorer explorer;
    public ExplorerConfig config;
    public boolean shown = false;

    public FilePicker(Activity activity) {
        super(activity);
    }

    public FilePicker(@NonNull Activity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
    }

    @Override
    @NonNull
    public View createContentView() {
        explorer = new FileExplorer(activity);
        return explorer;
    }

    @Override
    public void onFooterCreated() {

    }

    @Override
    public void onConfirm() {
        // The picked value is whatever explorer.getCurrentFile() returns, and a missing listener
        // makes the confirm a silent no-op.
        File file = explorer.getCurrentFile();
        Log.e("FilePicker", "picked directory: " + file);
        if (explorer.getExplorerConfig().getOnFilePickedListener() != null){
            explorer.getExplorerConfig().getOnFilePickedListener().onFilePicked(file);
        }
    }

    public final FileExplorer getExplorer() {
        return this.explorer;
    }

    public final File getCurrentFile() {
        return this.explorer.getCurrentFile();
    }

    public final RecyclerView getPathListView() {
        return explorer.getPathListView();
    }

    public final RecyclerView getFileListView() {
        return explorer.getFileListView();
    }

    public final TextView getEmptyHintView() {
        return explorer.getEmptyHintView();
    }

    /**
     * Until shown is true the config only sits in the field; onShow then calls this again so
     * explorer.applyConfig receives it.
     */
    public void setExplorerConfig(@Nullable ExplorerConfig config) {
        this.config = config;
        if (shown)
            explorer.applyConfig(config);
    }

    @Override
    public void onShow() {
        super.onShow();
        shown = true;
        setExplorerConfig(config);
        // Read from the explorer after the config is applied, not from the config field, so the
        // mode and listener used below come from the explorer.
        final ExplorerConfig explorerConfig = explorer.getExplorerConfig();
        explorerConfig.setOnFileClickedListener(new OnFileClickedListener() {
            @Override
            public void onFileClicked(@NonNull File file, FileEntity entity) {
                // mode 1: a click on a file picks it right away
                if (explorerConfig.getExplorerMode() == 1) {
                    dismiss();
                    explorerConfig.getOnFilePickedListener().onFilePicked(file);
                }
            }
        });
        // the ok button is not needed when a click already picks the file
        if (explorerConfig.getExplorerMode() == 1)
            okView.setVisibility(View.GONE);

    }

    @Override
    public void initView() {
        super.initView();
        // Dialog height is 60% of the screen height in pixels, truncated to int; for example, 1920
        // px gives 1152.
        setHeight((int) (0.6f * activity.getResources().getDisplayMetrics().heightPixels));
    }
}
