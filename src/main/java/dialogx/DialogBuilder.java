/*
 * Handle for a dialog: the two setters return the builder so calls can be chained, while show,
 * dismiss, cancel and reset return nothing.
 */
package dialogx;

public interface DialogBuilder {
    void clear();

    DialogBuilder setCallback(Runnable callback);

    void show();

    DialogBuilder setStyle(int Style);

    void dismiss();

    void cancel();

    void setAlpha(final float alpha);

    void reset();
}
