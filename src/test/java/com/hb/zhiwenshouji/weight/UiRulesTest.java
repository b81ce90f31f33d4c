package com.hb.zhiwenshouji.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rules the app's own input views rest on. */
@RunWith(RobolectricTestRunner.class)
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
}
