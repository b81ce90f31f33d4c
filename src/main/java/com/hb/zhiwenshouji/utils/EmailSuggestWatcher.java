/*
 * Shows a popup of email completions above an EditText while it has focus. Text edits, focus
 * changes, layout shifts and activity resume all lead to scheduleCheck, which debounces by posting
 * checkRunnable 80 ms later. showPopup then rechecks every shared state flag before building
 * suggestions. enabled starts false, so nothing appears until setEnabled(true) is called, and a
 * picked suggestion comes back through fillText.
 */
package com.hb.zhiwenshouji.utils;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hb.common.R;
import com.hb.zhiwenshouji.weight.InputAccountPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.XPopup;

import java.util.List;

public final class EmailSuggestWatcher implements TextWatcher {
    public final AppCompatActivity activity;
    public final EditText editText;
    public InputAccountPopup popup;
    public boolean enabled;
    public boolean paused;
    public boolean destroyed;
    public boolean suppressTextChange;
    // 选中候选项后置位，文本再次变化或重新获得焦点前不再弹出
    public boolean pendingCheck;
    public final Runnable checkRunnable = () -> showPopup();
    public final ViewTreeObserver.OnGlobalFocusChangeListener focusListener;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * -1 means no layout has been recorded yet, so the first layout pass always counts as a
     * change.
     */
    public int lastScreenY = -1;
    public int lastWidth = -1;
    public int lastWindowTop = -1;

    /**
     * The focus and layout listeners are kept in fields so that ON_DESTROY can remove the same
     * instances.
     */
    public EmailSuggestWatcher(AppCompatActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        editText.addTextChangedListener(this);
        focusListener = (oldFocus, newFocus) -> onGlobalFocusChanged(editText, oldFocus, newFocus);
        editText.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
        layoutListener = () -> onGlobalLayout(editText);
        editText.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> onLifecycleEvent(editText, source, event));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This is set only inside fillText, so text placed there from a picked suggestion doesn't
        // reschedule the popup being closed.
        if (suppressTextChange) {
            return;
        }
        // A real edit lifts the block left by a picked suggestion, so typing again reopens
        // suggestions.
        pendingCheck = false;
        scheduleCheck();
    }

    public final void dismissPopup() {
        // Cancelling first stops a queued showPopup from reopening the popup right after it is
        // dismissed.
        editText.removeCallbacks(checkRunnable);
        if (popup != null) {
            popup.dismiss();
        }
    }

    public final void onGlobalFocusChanged(EditText editText, View oldFocus, View newFocus) {
        if (newFocus == editText) {
            pendingCheck = false;
            scheduleCheck();
        } else {
            dismissPopup();
        }
    }

    public final void onGlobalLayout(EditText editText) {
        int[] location = new int[2];
        editText.getLocationOnScreen(location);
        Rect visibleFrame = new Rect();
        editText.getWindowVisibleDisplayFrame(visibleFrame);
        // Global layout fires often, so only a change in the field's screen Y, its width or the
        // frame top triggers a check. For example, moving from Y 900 to Y 500 triggers one, but a
        // repeat pass at Y 900 does not.
        if (lastScreenY == location[1] && lastWidth == editText.getWidth() && lastWindowTop == visibleFrame.top) {
            return;
        }
        lastScreenY = location[1];
        lastWidth = editText.getWidth();
        lastWindowTop = visibleFrame.top;
        if (enabled && editText.hasFocus()) {
            scheduleCheck();
        }
    }

    public final void onLifecycleEvent(EditText editText, LifecycleOwner owner, Lifecycle.Event event) {
        // Resume rechecks only if the field still holds focus, while pause hides the popup and
        // blocks scheduling until resume.
        if (event == Lifecycle.Event.ON_RESUME) {
            paused = false;
            if (editText.hasFocus()) {
                scheduleCheck();
            }
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            paused = true;
            dismissPopup();
        }
        // Once destroyed is set, scheduleCheck and showPopup never show the popup again, and the
        // tree-observer listeners are removed only while that observer is alive.
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyed = true;
            dismissPopup();
            editText.removeTextChangedListener(this);
            if (editText.getViewTreeObserver().isAlive()) {
                editText.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
                editText.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
            if (popup != null) {
                popup.destroy();
            }
        }
    }

    public final void fillText(String value) {
        // Order matters here: the guard goes up before setText so afterTextChanged ignores the new
        // text, pendingCheck is set before dismissing, and the guard comes down last.
        suppressTextChange = true;
        editText.setText(value);
        editText.setSelection(editText.length());
        pendingCheck = true;
        dismissPopup();
        suppressTextChange = false;
    }

    public final void showPopup() {
        // Every condition is checked again because state may have changed during the 80 ms delay.
        if (!enabled || paused || destroyed || pendingCheck || !editText.hasFocus() || editText.length() == 0 || !editText.isAttachedToWindow()) {
            dismissPopup();
            return;
        }
        List<String> suggestions = EmailSuggestions.suggest(editText.getText().toString());
        Rect windowFrame = new Rect();
        editText.getWindowVisibleDisplayFrame(windowFrame);
        int[] location = new int[2];
        editText.getLocationOnScreen(location);
        int tipMargin = (int) (editText.getResources().getDisplayMetrics().density * 24);
        // This is the space above the field minus a 24 dp margin. With density 3, a field at Y 900
        // and a frame top of 72, the result is 900 - 72 - 72 = 756 px. A field at Y 150 leaves 6
        // px, so the popup is hidden.
        int availableHeight = location[1] - windowFrame.top - tipMargin;
        if (availableHeight < editText.getResources().getDimension(R.dimen.dimen_35dp)) {
            dismissPopup();
            return;
        }
        // The popup is built once and then reused, and the builder gets the field's width only at
        // this first creation.
        if (popup == null) {
            popup = new InputAccountPopup(activity, this::fillText);
            popup.setBubbleBgColor(ContextCompat.getColor(activity, com.hb.zhiwenshouji.R.color.color_white));
            XPopup.Builder builder = new XPopup.Builder(activity)
                    .atView(editText)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .isClickThrough(true)
                    .isTouchThrough(true)
                    .isRequestFocus(false)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .notDismissWhenTouchInView(editText)
                    .isDestroyOnDismiss(false)
                    .offsetY(0)
                    .popupWidth(editText.getWidth());
            builder.asCustom(popup);
        }
        popup.setItems(suggestions, availableHeight);
        if (!popup.isShow()) {
            popup.show();
        }
    }

    public final void scheduleCheck() {
        // Removing the pending callback first collapses a burst of calls within 80 ms into one
        // check.
        editText.removeCallbacks(checkRunnable);
        if (editText.length() == 0 || !editText.hasFocus()) {
            dismissPopup();
            return;
        }
        // These cases return without dismissing, whereas an empty or unfocused field closes the
        // popup at once.
        if (suppressTextChange || pendingCheck || !enabled || paused || destroyed) {
            return;
        }
        editText.postDelayed(checkRunnable, 80);
    }

    public void setEnabled(boolean enabled) {
        // Enabling schedules a check only when the field already has focus; otherwise the next
        // focus gain does it.
        this.enabled = enabled;
        if (!enabled) {
            dismissPopup();
        } else if (editText.hasFocus()) {
            scheduleCheck();
        }
    }
}
