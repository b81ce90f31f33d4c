/*
 * One adapter class serves both lists of the explorer. pathMode, fixed at construction, picks the
 * row width and which icons are drawn. setData replaces the whole list, and every click goes to
 * the single OnEntityClickListener set by the owner. Each row is a bare TextView with its icons as
 * compound drawables, so there is one view type.
 */
package com.hb.select_file.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.select_file.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the file explorer. In the file list a row is a folder or file icon, the name and, for a
 * file, its selection mark; in the path list (pathMode) a row is one folder of the current path
 * (the first one marked as home) followed by an arrow.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {

    public interface OnEntityClickListener {
        void onEntityClick(FileEntity entity, int position);
    }

    public final boolean pathMode;
    public final List<FileEntity> data = new ArrayList<>();
    /**
     * This is read at bind time and only affects the row at position 0 in path mode.
     */
    public boolean showHome;
    public OnEntityClickListener listener;

    public FileAdapter(boolean pathMode) {
        this.pathMode = pathMode;
    }

    /**
     * Copies the entities into the adapter's own list and redraws every row.
     */
    public void setData(List<FileEntity> entities) {
        data.clear();
        data.addAll(entities);
        notifyDataSetChanged();
    }

    public FileEntity getItem(int position) {
        return data.get(position);
    }

    public void setOnEntityClickListener(OnEntityClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // This converts 10 dp to pixels, which is 20 px at density 2.0.
        int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(padding);
        // Path rows wrap their text so they sit side by side in the horizontal list, while file
        // rows fill the width.
        view.setLayoutParams(new RecyclerView.LayoutParams(pathMode ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FileEntity entity = data.get(position);
        TextView view = (TextView) holder.itemView;
        String name = entity.getFile().getName();
        // The up entry shows "..". A file whose name is empty, such as the root "/", shows its
        // path instead.
        view.setText(entity.up ? ".." : name.isEmpty() ? entity.getFile().getPath() : name);
        if (pathMode) {
            view.setCompoundDrawablesWithIntrinsicBounds(showHome && position == 0 ? R.mipmap.file_picker_home : 0,
                    0, R.mipmap.file_picker_arrow, 0);
        } else {
            int icon = entity.up ? R.mipmap.file_picker_up
                    : entity.isDirectory() ? R.mipmap.file_picker_folder : R.mipmap.file_picker_file;
            // Folders get no mark, and files show the selected or unselected mark from the
            // entity's flag.
            int mark = entity.isDirectory() ? 0 : entity.isSelect() ? R.mipmap.ic_login_selected : R.mipmap.ic_login_select;
            view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, mark, 0);
        }
        view.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the click happens rather than captured at bind time,
                // since rows can move after binding.
                listener.onEntityClick(entity, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
