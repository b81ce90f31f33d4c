package selection;

import android.content.Context;

import com.hb.select_file.bean.AddFileBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import keyvalue.KeyValue;

/**
 * The files picked for upload, in the order they were picked. A path's type comes from its
 * extension: 1 install package, 2 image, 3 video, 4 any other file. Each change posts
 * "refresh_select_file" so the screens showing the count refresh.
 */
public class SelectedFileManager {

    private static final String[] IMAGES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".svg", ".tiff", ".tif"};
    private static final String[] VIDEOS = {".mp4", ".avi", ".mkv", ".mov", ".wmv", ".flv"};
    private static final SelectedFileManager INSTANCE = new SelectedFileManager();

    private final List<String> paths = new ArrayList<>();

    public static SelectedFileManager getInstance() {
        return INSTANCE;
    }

    /** Selects the path if it is not selected, otherwise clears it; returns whether it is selected now. */
    public synchronized boolean toggle(String path) {
        boolean selected = !paths.remove(path);
        if (selected) {
            paths.add(path);
        }
        EventBus.getDefault().post(new KeyValue("refresh_select_file"));
        return selected;
    }

    public synchronized int indexOf(String path) {
        return paths.indexOf(path);
    }

    /**
     * The selected paths shown under a type: 0 every pick, 2 images, 3 videos, 1 install packages,
     * and 4 every file that is neither an image nor a video.
     */
    public synchronized List<String> getSelectedFiles(int type) {
        List<String> result = new ArrayList<>();
        for (String path : paths) {
            int fileType = getFileType(path);
            if (type == 0 || (type == 4 ? (fileType != 2 && fileType != 3) : fileType == type)) {
                result.add(path);
            }
        }
        return result;
    }

    /** Every selected file, in pick order, as the beans the upload takes. */
    public synchronized List<AddFileBean> getFiles(Context context) {
        List<AddFileBean> files = new ArrayList<>();
        for (String path : paths) {
            files.add(new AddFileBean(path, true, getFileType(path)));
        }
        return files;
    }

    /** Clears every pick once they are handed to an upload, so the next picker starts empty. */
    public synchronized void clear() {
        paths.clear();
        EventBus.getDefault().post(new KeyValue("refresh_select_file"));
    }

    public int getFileType(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".apk")) {
            return 1;
        }
        for (String ext : IMAGES) {
            if (name.endsWith(ext)) {
                return 2;
            }
        }
        for (String ext : VIDEOS) {
            if (name.endsWith(ext)) {
                return 3;
            }
        }
        return 4;
    }
}
