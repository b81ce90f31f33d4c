/*
 * Drives the rename, start-number, copy-ID, auth-duration, quantity, language and
 * authorization-duration dialogs under Robolectric by tapping their views. It records what each
 * hands its callback on confirm. Most tests show a dialog on a freshly set-up Activity and first
 * try an input the dialog must refuse, checking nothing is reported. They then enter a valid input
 * and check the exact value reported. Because confirm buttons debounce taps, afterDebounce must
 * come between two confirms on the same button. Otherwise the second tap is swallowed. row idles
 * the main looper so RecyclerView rows exist before they are tapped.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.zhiwenshouji.JobBackend;
import com.hb.zhiwenshouji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.locale2.LanguageManager;
import app.prefs.KvStore;

/** What the input and selection dialogs report on confirm, and the empty input they refuse. */
@RunWith(RobolectricTestRunner.class)
public class DialogInputRulesTest {

    @Test
    public void batchRenameReportsNameDigitsAndPaddedStartNumber() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> reported = new ArrayList<>();
        // Two names are renamed, which bounds the start number by the digit count, as the later
        // test on lowering digits shows.
        BatchEditNameDialog dialog = new BatchEditNameDialog(activity, List.of("a", "b"),
                (name, digits, start) -> reported.add(name + "|" + digits + "|" + start));
        dialog.show();
        EditText edName = dialog.findViewById(R.id.edName);

        // Confirm with the name still empty: the callback must not run.
        JobBackend.tap(dialog.findViewById(R.id.tvConfirm));
        assertTrue("an empty name must not be reported", reported.isEmpty());

        // Opens the nested start-number dialog, sets 7 and confirms it, then lowers the digit
        // count once; the label then reads 07, padded to the two digits the final report shows.
        JobBackend.tap(dialog.findViewById(R.id.tvStartNum));
        dialog.startNumberDialog.numberEdit.setText("7");
        JobBackend.tap(dialog.startNumberDialog.findViewById(R.id.tv_confirm));
        JobBackend.tap(dialog.findViewById(R.id.tvDigitSubtract));
        assertEquals("07", ((TextView) dialog.findViewById(R.id.tvStartNum)).getText().toString());
        // The spaces around the name are not part of the reported name, as the expected "phone"
        // shows.
        edName.setText(" phone ");
        // The empty-name tap above started this button's debounce window.
        afterDebounce();
        JobBackend.tap(dialog.findViewById(R.id.tvConfirm));
        // Reported as name|digits|start with the start still padded: phone, 2 digits, 07.
        assertEquals(List.of("phone|2|07"), reported);
    }

    @Test
    public void copyIdDialogReportsTheTappedJoinTypeOnConfirm() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> types = new ArrayList<>();
        BatchCopyIdDialog dialog = new BatchCopyIdDialog(activity, types::add);
        dialog.show();

        // Confirm before any row is picked reports nothing.
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        assertTrue("nothing picked, nothing reported", types.isEmpty());

        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Taps row 0 then row 2; a tap redraws the rows, so row() looks the holder up again after
        // a frame.
        JobBackend.tap(row(list, 0));
        JobBackend.tap(row(list, 2));
        afterDebounce();
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        // Row 2 reports type 3, and only the last tapped row is reported.
        assertEquals("the last tap wins: one id per line", List.of(3), types);
    }

    @Test
    public void pickedStartNumberIsClampedToTheAllowedRange() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        BatchEditNumDialog dialog = new BatchEditNumDialog(activity, 5, 10, picked::add);
        dialog.show();
        EditText numberEdit = dialog.findViewById(R.id.et_num);

        // Empty text is no number, so confirm reports nothing.
        numberEdit.setText("");
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        assertTrue("text that is no number must not be reported", picked.isEmpty());

        numberEdit.setText("25");
        afterDebounce();
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        dialog.show();
        numberEdit.setText("0");
        afterDebounce();
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        // Clamped, not refused: 25 comes back as 10 and 0 comes back as 1.
        assertEquals(List.of(10, 1), picked);
    }

    /** The list's row at that position, once a frame has laid the rows out (anew after a tap redraws them). */
    private static View row(RecyclerView list, int position) {
        // A 20 ms idle lets a layout pass bind the view holders; without it the lookup below can
        // return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits out the confirm buttons' debounce (DebounceClickListener, 800 ms of wall time), as a user's next tap comes later. */
    private static void afterDebounce() throws InterruptedException {
        // A real sleep, not looper time, because the debounce measures wall time.
        Thread.sleep(800);
    }

    @Test
    public void loweringTheDigitCountLowersALargerStartNumberToItsBound() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> reported = new ArrayList<>();
        BatchEditNameDialog dialog = new BatchEditNameDialog(activity, List.of("a", "b"),
                (name, digits, start) -> reported.add(name + "|" + digits + "|" + start));
        dialog.show();

        JobBackend.tap(dialog.findViewById(R.id.tvStartNum));
        // A start of 500 far exceeds what two digits can hold.
        dialog.startNumberDialog.numberEdit.setText("500");
        JobBackend.tap(dialog.startNumberDialog.findViewById(R.id.tv_confirm));
        // With two names and two digits the last name must fit in 99, so the start is at most 98
        // (98, 99); lowering the digits brings 500 down to 98.
        JobBackend.tap(dialog.findViewById(R.id.tvDigitSubtract));
        ((EditText) dialog.findViewById(R.id.edName)).setText("phone");
        // No afterDebounce is needed: this is the first tap on this confirm button in the test.
        JobBackend.tap(dialog.findViewById(R.id.tvConfirm));
        assertEquals("two names with two digits start at 98 at most", List.of("phone|2|98"), reported);
    }

    @Test
    public void authDurationTooLargeForAnIntIsRefusedAndAValidOneReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> hours = new ArrayList<>();
        AuthDurationDialog dialog = new AuthDurationDialog(activity, 2, hours::add);
        dialog.show();
        EditText edHours = dialog.findViewById(R.id.edHours);

        // Eleven digits exceed Integer.MAX_VALUE (2147483647), so no int can be reported.
        edHours.setText("99999999999");
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        assertTrue("an hour count past int must not be reported", hours.isEmpty());

        edHours.setText("12");
        afterDebounce();
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals(List.of(12), hours);
    }

    @Test
    public void quantityWithEmptyTextOrNoStockIsNotReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> confirmed = new ArrayList<>();
        // Empty text with stock 5: tapping add leaves the text empty instead of filling in a
        // number.
        EditNumDialog dialog = new EditNumDialog(activity, "", 5, confirmed::add);
        dialog.show();
        JobBackend.tap(dialog.findViewById(R.id.tv_add));
        assertEquals("", dialog.etNum.getText().toString());
        dialog.dismiss();

        // Text 3 but stock 0: confirm must report nothing.
        EditNumDialog noStock = new EditNumDialog(activity, "3", 0, confirmed::add);
        noStock.show();
        JobBackend.tap(noStock.findViewById(R.id.tv_confirm));
        assertTrue("no stock, no quantity reported", confirmed.isEmpty());
    }

    @Test
    public void languageConfirmedWithoutATapKeepsTheCurrentLanguage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Stores language 3 as current before the dialog opens.
        KvStore.putInt(LanguageManager.LANGUAGE_KEY, 3);
        List<Integer> reported = new ArrayList<>();
        // Only the type argument is recorded; the value is ignored.
        LanguageDialog dialog = new LanguageDialog(activity, (type, value) -> reported.add(type));
        dialog.show();
        // Confirm without tapping a row reports the stored language, 3.
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals(List.of(3), reported);
    }

    @Test
    public void authorizationDurationTooLongForANumberIsNotReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> reported = new ArrayList<>();
        SetAuthorizationDurationDialog dialog = new SetAuthorizationDurationDialog(activity, 2, reported::add);
        dialog.show();
        EditText numberEdit = dialog.findViewById(R.id.et_num);

        // 12345678901 is past Integer.MAX_VALUE; the dialog must both report nothing and stay
        // open.
        numberEdit.setText("12345678901");
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        assertTrue("eleven digits are past an int: nothing reported, the dialog stays", reported.isEmpty() && dialog.isShowing());

        numberEdit.setText("12");
        afterDebounce();
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals(List.of(12), reported);
    }
}
