package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

/**
 * Slider puzzle: the cover picture with the loose piece on it and a slider under it. Sliding moves
 * the piece along the cover; letting go reports how far the piece stands from the left edge, in
 * pixels of the cover picture (the scale the captcha server checks against).
 */
public class DragImageView extends FrameLayout {
    public ImageView coverView;
    public ImageView blockView;
    public View flashView;
    public TextView tipsView;
    public TextView hintView;
    public SeekBar seekBar;

    public Bitmap coverBitmap;
    public Bitmap blockBitmap;
    public DragListener dragListener;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.drag_image_view, this, true);
        coverView = view.findViewById(R.id.drag_iv_cover);
        blockView = view.findViewById(R.id.drag_iv_block);
        flashView = view.findViewById(R.id.drag_v_flash);
        tipsView = view.findViewById(R.id.drag_tv_tips);
        hintView = view.findViewById(R.id.drag_tv_tips2);
        seekBar = view.findViewById(R.id.drag_sb);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                blockView.setTranslationX(travel() * progress / (float) bar.getMax());
                hintView.setVisibility(progress > 0 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                tipsView.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // One answer per puzzle: the slider stays still until the next puzzle is set.
                bar.setEnabled(false);
                if (dragListener != null) {
                    dragListener.onDragEnd(blockView.getTranslationX() / scale());
                }
            }
        });
        coverView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft) {
                v.post(this::sizeBlock);
            }
        });
    }

    /** Shows a new puzzle and puts the piece and the slider back at the start. */
    public void setImages(Bitmap cover, Bitmap block) {
        coverBitmap = cover;
        blockBitmap = block;
        coverView.setImageBitmap(cover);
        blockView.setImageBitmap(block);
        tipsView.setVisibility(View.GONE);
        flashView.setVisibility(View.GONE);
        seekBar.setProgress(0);
        blockView.setTranslationX(0);
        sizeBlock();
    }

    /** true: the slider may be moved; false while a puzzle loads or could not be had. */
    public void setSliderMovable(boolean canMove) {
        seekBar.setEnabled(canMove);
        if (canMove) {
            seekBar.setProgress(0);
            blockView.setTranslationX(0);
        }
    }

    public void setDragListenner(DragListener listener) {
        this.dragListener = listener;
    }

    public void showSuccess() {
        seekBar.setEnabled(false);
        flashView.setVisibility(View.VISIBLE);
        showTips(R.string.puzzle_success_hint, R.color.color_ip_normal);
    }

    public void showFailure() {
        showTips(R.string.puzzle_failed_hint, R.color.color_money);
        seekBar.setProgress(0);
        blockView.setTranslationX(0);
    }

    public final void showTips(int textRes, int colorRes) {
        tipsView.setText(textRes);
        tipsView.setBackgroundColor(getResources().getColor(colorRes));
        tipsView.setVisibility(View.VISIBLE);
    }

    /** Cover pixels per picture pixel; 1 until the cover has been laid out. */
    public final float scale() {
        if (coverBitmap == null || coverBitmap.getWidth() == 0 || coverView.getWidth() == 0) {
            return 1f;
        }
        return coverView.getWidth() / (float) coverBitmap.getWidth();
    }

    /** How far the piece can move: the cover's width less the piece's. */
    public final float travel() {
        int coverWidth = coverView.getWidth() > 0 ? coverView.getWidth()
                : (coverBitmap != null ? coverBitmap.getWidth() : 0);
        int blockWidth = blockBitmap != null ? Math.round(blockBitmap.getWidth() * scale()) : 0;
        return Math.max(0, coverWidth - blockWidth);
    }

    /** The piece is drawn at the cover's scale so that it fits its hole. */
    public final void sizeBlock() {
        if (blockBitmap == null) {
            return;
        }
        ViewGroup.LayoutParams params = blockView.getLayoutParams();
        params.width = Math.round(blockBitmap.getWidth() * scale());
        params.height = Math.round(blockBitmap.getHeight() * scale());
        blockView.setLayoutParams(params);
        blockView.setTranslationX(travel() * seekBar.getProgress() / (float) seekBar.getMax());
    }

    public interface DragListener {
        void onDragEnd(double distance);
    }
}
