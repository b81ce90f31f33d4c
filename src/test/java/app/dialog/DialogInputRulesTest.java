package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.hb.zhiwenshouji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** What the input and selection dialogs report on confirm, and the empty input they refuse. */
@RunWith(RobolectricTestRunner.class)
public class DialogInputRulesTest {

    @Test
    public void batchRenameReportsNameDigitsAndPaddedStartNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> reported = new ArrayList<>();
        BatchEditNameDialog dialog = new BatchEditNameDialog(activity, List.of("a", "b"),
                (name, digits, start) -> reported.add(name + "|" + digits + "|" + start));
        dialog.show();
        EditText edName = dialog.findViewById(R.id.edName);

        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue("an empty name must not be reported", reported.isEmpty());

        dialog.onStartNumberPicked(7);
        dialog.findViewById(R.id.tvDigitSubtract).performClick();
        assertEquals("07", ((TextView) dialog.findViewById(R.id.tvStartNum)).getText().toString());
        edName.setText(" phone ");
        dialog.onConfirmClick(edName, null);
        assertEquals(List.of("phone|2|07"), reported);
    }

    @Test
    public void copyIdDialogReportsTheTappedJoinTypeOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> types = new ArrayList<>();
        BatchCopyIdDialog dialog = new BatchCopyIdDialog(activity, types::add);
        dialog.show();

        dialog.onConfirmClick(null);
        assertTrue("nothing picked, nothing reported", types.isEmpty());

        dialog.show();
        dialog.adapter.getOnItemClickListener().onItemClick(dialog.adapter, dialog.getWindow().getDecorView(), 0);
        dialog.adapter.getOnItemClickListener().onItemClick(dialog.adapter, dialog.getWindow().getDecorView(), 2);
        dialog.onConfirmClick(null);
        assertEquals("the last tap wins: one id per line", List.of(3), types);
    }

    @Test
    public void pickedStartNumberIsClampedToTheAllowedRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        BatchEditNumDialog dialog = new BatchEditNumDialog(activity, 5, 10, picked::add);
        dialog.show();
        EditText numberEdit = dialog.findViewById(R.id.et_num);

        numberEdit.setText("");
        dialog.onConfirmClick(null);
        assertTrue("text that is no number must not be reported", picked.isEmpty());

        numberEdit.setText("25");
        dialog.onConfirmClick(null);
        numberEdit.setText("0");
        dialog.onConfirmClick(null);
        assertEquals(List.of(10, 1), picked);
    }
}
