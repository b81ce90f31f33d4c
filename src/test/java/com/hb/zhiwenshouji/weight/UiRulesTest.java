/*
 * Checks the app's own input widgets and the pull-stream view under Robolectric, each one created
 * inside a bare Activity. The tests reach into package-level fields (codeInputs, bgImage) and feed
 * in synthetic KeyEvents and MotionEvents. They then assert on what the listeners received or what
 * the views now hold.
 */
package com.hb.zhiwenshouji.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.hb.zhiwenshouji.R;
import com.ixtato.pullstream.webrtc.data.TouchData;
import com.ixtato.pullstream.webrtc.render.PullStreamView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.webrtc.EglBase;

import java.util.ArrayList;
import java.util.List;

/** The rules the app's own input views rest on. */
@RunWith(RobolectricTestRunner.class)
public class UiRulesTest {

    /**
     * Five filled fields give a partial getCode but no report, and the sixth field reports once. A
     * delete in the empty sixth field clears the fifth without a new report.
     */
    @Test
    public void verificationCodeIsReportedOnlyWhenAllSixFieldsAreFilled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerificationCodeView view = new VerificationCodeView(activity);
        List<String> reported = new ArrayList<>();
        view.setOnVerificationCodeListener(reported::add);

        for (int i = 0; i < 5; i++) {
            // Field i gets the digit i + 1, so the fields read 1 to 5.
            view.codeInputs[i].setText(String.valueOf(i + 1));
        }
        assertTrue("an empty field must block the code", reported.isEmpty());
        assertEquals("12345", view.getCode());

        view.codeInputs[5].setText("6");
        assertEquals(List.of("123456"), reported);

        // Delete in the empty last field clears the field before it.
        view.codeInputs[5].setText("");
        // The key handler is called directly with index 5, and true means it handled the delete.
        assertTrue(view.onKeyPressed(5, view.codeInputs[5], KeyEvent.KEYCODE_DEL,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        // Fields 0 to 3 remain filled, so the code is 1234 and the only report is still 123456.
        assertEquals("1234", view.getCode());
        assertEquals(1, reported.size());
    }

    @Test
    public void highDelayShowsTheRedBadgeInTheDefaultMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatDelayView view = new FloatDelayView(activity, null);
        // A 150 delay with no attribute set, in the default mode, must pick ic_delay_red.
        view.setVisible(150f);
        Bitmap red = ((BitmapDrawable) activity.getDrawable(R.drawable.ic_delay_red)).getBitmap();
        // Bitmaps are compared pixel by pixel with sameAs rather than by reference.
        assertTrue(((BitmapDrawable) view.bgImage.getDrawable()).getBitmap().sameAs(red));
    }

    @Test
    public void aCancelledGestureLeavesTheSwitchAsItWas() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MySwitchButton button = new MySwitchButton(activity);
        List<Boolean> changes = new ArrayList<>();
        button.setOnCheckedChangeListener((btn, isChecked) -> changes.add(isChecked));
        // Down and cancel happen at the same point, 50 ms apart, with no up in between.
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        // A cancel neither toggles the switch nor calls the listener.
        assertFalse(button.isChecked());
        assertTrue(changes.isEmpty());
    }

    @Test
    public void landscapePhoneGetsTapsInsideItsScreenAndACancelLiftsTheFinger() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullStreamView view = new PullStreamView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(300, 400));
        // One EglBase context serves both initRenderer calls.
        EglBase.Context egl = EglBase.create().getEglBaseContext();
        view.initRenderer(egl);
        List<TouchData> sent = new ArrayList<>();
        view.setCallback(new PullStreamView.FrameCallback() {
            @Override
            public void onFrameCaptured(Bitmap bitmap) {
            }

            @Override
            public void onTouchData(TouchData data) {
                sent.add(data);
            }
        });
        // a 1280x720 frame fills 300x168.75 of the view; the phone lies in landscape (rotation 1)
        view.setCloudDeviceInfo(1, 720, 1280, 320);
        view.setFrameSize(1280, 720);
        // Runs the pending main-looper tasks before the touches are sent.
        shadowOf(Looper.getMainLooper()).idle();

        // 75/300 is 0.25 across, and 84.375/168.75 is 0.5 down a frame at the view's top. The
        // expected 0.5 and 0.75 match turning these for rotation 1 as (y, 1 - x).
        view.getSurfaceRenderer().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 75f, 84.375f, 0));
        view.getSurfaceRenderer().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_CANCEL, 75f, 84.375f, 0));
        // The cancel is passed on as a second TouchData of type ACTION_UP.
        assertEquals(2, sent.size());
        assertEquals(0.5f, sent.get(0).getX(), 0.001f);
        assertEquals(0.75f, sent.get(0).getY(), 0.001f);
        assertEquals(MotionEvent.ACTION_UP, sent.get(1).getType());

        // a released view takes a new renderer, which shows in it
        view.releaseRenderer();
        view.initRenderer(egl);
        // The new renderer is added back into this same view.
        assertSame(view, view.getSurfaceRenderer().getParent());
    }
}
