/*
 * Shows an email completion popup above an EditText while the field has focus and text, fills the
 * field when an item is picked, and hides the popup on focus loss, pause, disable or destroy. Text
 * edits, focus gain, layout shifts and resume all go through scheduleShowPopup, which debounces
 * into showPopup; showPopup checks every gate again, asks EmailSuggester for items and passes the
 * free height above the field to the popup. The flags enabled, paused, destroyed, suppressedShow
 * and ignoreTextChange are shared by all of these paths. Because enabled starts false, nothing
 * shows until setEnabled(true) is called.
 */
package app.util;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.hb.common.R;
import com.hb.zhiwenshouji.weight.InputAccountPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

/**
 * 邮箱联想下拉（InputAccountPopup）：输入时展示；选中后回填并关闭；失焦/销毁等关闭。
 */
public final class AccountEmailWatcher implements TextWatcher {

    public final AppCompatActivity activity;
    public final EditText editText;

    /**
     * Created on the first successful showPopup and then reused, since the builder sets
     * isDestroyOnDismiss(false); it is destroyed only on ON_DESTROY.
     */
    public InputAccountPopup popupView;
    public boolean enabled;
    /**
     * True only inside fillEmail, so that the setText there does not count as a user edit.
     */
    public boolean ignoreTextChange;
    /**
     * 用户从下拉中选中后置为 true，避免 setText 触发 afterTextChanged 再次展示联想；
     * 直到用户再次编辑内容（afterTextChanged 非 ignore）或输入框重新获得焦点才重置。
     */
    public boolean suppressedShow;

    /** 上次记录的 EditText 顶部屏幕坐标，用于检测软键盘弹出/收起导致的位置变化 */
    public int lastTop = -1;
    /**
     * The -1 starting values never match a real width or position, so the first layout pass always
     * records the current values.
     */
    public int lastWidth = -1;
    public int lastWindowTop = -1;
    public boolean paused;
    public boolean destroyed;

    /**
     * Held in a final field so that every removeCallbacks call cancels the same instance that
     * postDelayed queued.
     */
    public final Runnable showPopupTask = this::showPopup;
    public final ViewTreeObserver.OnGlobalFocusChangeListener focusListener;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public AccountEmailWatcher(AppCompatActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        editText.addTextChangedListener(this);

        // Gaining focus clears the suppression left by a pick, so suggestions can show again.
        // Focus moving to any other view hides the popup and cancels a pending show.
        focusListener = (oldFocus, newFocus) -> {
            if (newFocus == editText) {
                suppressedShow = false;
                scheduleShowPopup();
            } else {
                dismissPopup();
            }
        };
        editText.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);

        // Reacts when the field moves, resizes or the visible window top changes, for example when
        // the soft keyboard opens. The popup is then rebuilt with fresh space figures, but only
        // while enabled and focused.
        layoutListener = () -> {
            int[] loc = new int[2];
            editText.getLocationOnScreen(loc);
            Rect rect = new Rect();
            editText.getWindowVisibleDisplayFrame(rect);
            if (lastTop != loc[1] || lastWidth != editText.getWidth() || lastWindowTop != rect.top) {
                lastTop = loc[1];
                lastWidth = editText.getWidth();
                lastWindowTop = rect.top;
                if (enabled && editText.hasFocus()) {
                    scheduleShowPopup();
                }
            }
        };
        editText.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                paused = false;
                if (editText.hasFocus()) {
                    scheduleShowPopup();
                }
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                paused = true;
                dismissPopup();
            }
            // Teardown on destroy: hide the popup, detach the text watcher and both tree
            // listeners, then destroy the reused popup. The tree listeners are removed only if the
            // observer is still alive, because a dead observer cannot be used.
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed = true;
                dismissPopup();
                editText.removeTextChangedListener(this);
                if (editText.getViewTreeObserver().isAlive()) {
                    editText.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
                    editText.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
                if (popupView != null) {
                    popupView.destroy();
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable e) {
        // Returns early during fillEmail's own setText. Without this check, the picked address
        // would reopen the suggestion list at once.
        if (ignoreTextChange) {
            return;
        }
        suppressedShow = false;
        scheduleShowPopup();
    }

    /**
     * Cancels any queued show first, so a show scheduled just before a hide cannot bring the popup
     * back.
     */
    public void dismissPopup() {
        editText.removeCallbacks(showPopupTask);
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    /**
     * The order matters. ignoreTextChange is set before setText, the cursor is moved to the end of
     * the new text, and suppressedShow stays true after the flag is reset, so later layout events
     * do not reopen the list until the user types again or refocuses.
     */
    public void fillEmail(String email) {
        ignoreTextChange = true;
        editText.setText(email);
        editText.setSelection(editText.length());
        suppressedShow = true;
        dismissPopup();
        ignoreTextChange = false;
    }

    public void showPopup() {
        // Every gate is checked again here, because any of the flags may have changed during the
        // 80 ms delay.
        if (!enabled || paused || destroyed || suppressedShow || !editText.hasFocus() || editText.length() == 0) {
            dismissPopup();
            return;
        }
        if (!editText.isAttachedToWindow()) {
            dismissPopup();
            return;
        }
        String text = editText.getText().toString();
        List<String> items = EmailSuggester.suggest(text);

        // 计算 EditText 上方可用空间（基于屏幕可见区域）
        Rect rect = new Rect();
        editText.getWindowVisibleDisplayFrame(rect);
        int[] loc = new int[2];
        editText.getLocationOnScreen(loc);
        // Keeps a 24 dp margin. For example, at density 3 the gap is 72 px; a field at screen y
        // 500 under a visible frame top of 80 leaves 500 - 80 - 72 = 348 px.
        int gap = (int) (24 * editText.getResources().getDisplayMetrics().density);
        int available = loc[1] - rect.top - gap;

        // If there is less room above the field than the 35 dp dimension, the popup is hidden
        // instead of being squeezed.
        if (available < editText.getResources().getDimension(R.dimen.dimen_35dp)) {
            dismissPopup();
            return;
        }

        // Anchors the popup above the field with touches passing through and no focus taken, so
        // the user can keep typing in the EditText while the popup is open. The width is taken
        // from the field once, at creation.
        if (popupView == null) {
            popupView = new InputAccountPopup(activity, this::fillEmail);
            popupView.setBubbleBgColor(ContextCompat.getColor(activity,
                    com.hb.zhiwenshouji.R.color.color_white));
            new XPopup.Builder(activity)
                    .atView(editText)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(Boolean.FALSE)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .isClickThrough(true)
                    .isTouchThrough(true)
                    .isRequestFocus(false)
                    .autoOpenSoftInput(Boolean.FALSE)
                    .autoFocusEditText(false)
                    .notDismissWhenTouchInView(editText)
                    .isDestroyOnDismiss(false)
                    .offsetY(0)
                    .popupWidth(editText.getWidth())
                    .asCustom(popupView);
        }
        // New items and height are pushed on every call; show is called only when the popup is not
        // already visible.
        popupView.setItems(items, available);
        if (!popupView.isShow()) {
            popupView.show();
        }
    }

    /**
     * 延迟 80ms 后展示联想。
     */
    public void scheduleShowPopup() {
        // Each call cancels the pending task, so a run of keystrokes shows the popup once, 80 ms
        // after the last one. An empty or unfocused field hides the popup at once, but the other
        // gates return without hiding it.
        editText.removeCallbacks(showPopupTask);
        if (editText.length() == 0 || !editText.hasFocus()) {
            dismissPopup();
            return;
        }
        if (ignoreTextChange || suppressedShow || !enabled || paused || destroyed) {
            return;
        }
        editText.postDelayed(showPopupTask, 80);
    }

    /**
     * Disabling hides at once. Enabling shows suggestions only if the field already has focus.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            dismissPopup();
        } else if (editText.hasFocus()) {
            scheduleShowPopup();
        }
    }
}
