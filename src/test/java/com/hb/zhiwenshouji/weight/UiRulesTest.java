package com.hb.zhiwenshouji.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;

import com.hb.select_file.ExplorerConfig;
import com.hb.select_file.FileExplorer;
import com.hb.select_file.adapter.FileAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import selection.SelectedFileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The rules the app's own input views rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiRulesTest {

    @Test
    public void verificationCodeIsReportedOnlyWhenAllSixFieldsAreFilled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerificationCodeView view = new VerificationCodeView(activity);
        List<String> reported = new ArrayList<>();
        view.setOnVerificationCodeListener(reported::add);

        for (int i = 0; i < 5; i++) {
            view.codeInputs[i].setText(String.valueOf(i + 1));
        }
        assertTrue("an empty field must block the code", reported.isEmpty());
        assertEquals("12345", view.getCode());

        view.codeInputs[5].setText("6");
        assertEquals(List.of("123456"), reported);

        // Delete in the empty last field clears the field before it.
        view.codeInputs[5].setText("");
        assertTrue(view.onKeyPressed(5, view.codeInputs[5], KeyEvent.KEYCODE_DEL,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        assertEquals("1234", view.getCode());
        assertEquals(1, reported.size());
    }

    @Test
    public void fileExplorerListsAllowedFilesAndTapSelectsForUpload() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File root = new File(activity.getCacheDir(), "explorer");
        new File(root, "sub").mkdirs();
        File apk = new File(root, "a.apk");
        apk.createNewFile();
        new File(root, "b.png").createNewFile();
        new File(root, ".hidden").createNewFile();
        ExplorerConfig config = new ExplorerConfig(activity);
        config.setRootDir(root);
        config.setExplorerMode(1);
        config.setNotAllowExtensions(new String[]{".png"});
        FileExplorer explorer = new FileExplorer(activity);
        explorer.load(config);

        FileAdapter adapter = explorer.getFileAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("sub", adapter.getItem(0).getFile().getName());
        assertEquals(apk, adapter.getItem(1).getFile());

        adapter.listener.onEntityClick(adapter.getItem(1), 1);
        assertTrue(adapter.getItem(1).isSelect());
        assertEquals(List.of(apk.getPath()), SelectedFileManager.getInstance().getSelectedFiles(4));
        assertEquals(1, SelectedFileManager.getInstance().getFileType(apk.getPath()));

        adapter.listener.onEntityClick(adapter.getItem(1), 1);
        assertTrue(SelectedFileManager.getInstance().getSelectedFiles(4).isEmpty());

        adapter.listener.onEntityClick(adapter.getItem(0), 0);
        assertEquals(new File(root, "sub"), explorer.getCurrentFile());
    }
}
