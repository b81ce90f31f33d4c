/*
 * Hosts a WebRTC SurfaceViewRenderer that shows a remote video stream, sizes it to the frame's
 * aspect ratio, and turns touches on it into normalized TouchData for a FrameCallback.
 * initRenderer must run first with an EGL context; setFrameSize then records the frame size and
 * reveals the renderer. onSizeChanged and the stretch settings recompute the content size through
 * applyStretch. contentWidth and contentHeight, set there, are shared with the touch path, which
 * rotates, filters, clamps and normalizes each pointer before dispatch. attachFrameListener hands
 * frames to the callback and removes itself once one arrives, and releaseRenderer tears the
 * renderer down so initRenderer can run again.
 */
package com.ixtato.pullstream.webrtc.render

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ixtato.pullstream.webrtc.R
import com.ixtato.pullstream.webrtc.data.TouchData

import kotlin.jvm.JvmOverloads

import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

class PullStreamView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Touch points arrive already divided by the rendered content size, so their x and y are in
     * 0..1.
     */
    interface FrameCallback {
        fun onFrameCaptured(bitmap: Bitmap)
        fun onTouchData(data: TouchData)
    }

    private val TAG = "PullStreamView"

    // ====== 渲染容器 & 坐标系 ======
    private var renderer: SurfaceViewRenderer? = null   // 仅视频渲染
    private var frameListener: EglRenderer.FrameListener? = null

    /**
     * Both stay 0 until setFrameSize gets positive values, and every path into applyStretch runs
     * only after that, so its aspect ratio is always finite.
     */
    private var frameWidth: Int = 0
    private var frameHeight: Int = 0

    // 归一化到 0..359，变化时重置触控去重状态
    var renderRotation = 0
        set(value) {
            // For example, -90 gives (-90 % 360 + 360) % 360 = 270, and 450 gives 90.
            val normalized = (value % 360 + 360) % 360
            if (field == normalized) return
            field = normalized
            // The stored positions and send times belong to the old orientation, so they are
            // cleared before the MOVE filter can compare across it.
            resetTracking()
        }
    private var cloudRotation = 0  // 真相：云手机旋转
    var stretchEnabled: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            Log.d(TAG, "stretchEnabled -> $value")
            relayout()
        }

    private var contentWidth = 0f
    private var contentHeight = 0f

    private fun isCloudLandscape() = cloudRotation == 1

    private fun resetTracking() {
        for (i in lastPositions.indices) lastPositions[i] = 0f
        for (i in lastSendTimes.indices) lastSendTimes[i] = 0L
    }

    /**
     * Maps a point from the renderer's coordinates into the unrotated content frame; at 90 with
     * contentWidth 1000, (200, 300) becomes (300, 800).
     */
    private fun rotateTouchPoint(x: Float, y: Float): Pair<Float, Float> = when (renderRotation) {
        90 -> y to (contentWidth - x)
        180 -> (contentWidth - x) to (contentHeight - y)
        270 -> (contentHeight - y) to x
        else -> x to y
    }

    // ====== 回调 ======
    private var callback: FrameCallback? = null
    fun setCallback(callback: FrameCallback) {
        this.callback = callback
    }

    // ====== 拉伸/缩放参数（可配置） ======
    var maxStretchRatio: Float = 1.2f
        set(value) {
            if (field == value) return
            field = value
            Log.d(TAG, "maxStretchRatio -> $value")
            relayout()
        }

    // ====== Touch 去重相关 ======
    private val maxPointerCount = 10
    /**
     * Y values start this far into lastPositions, so index id holds a pointer's x and
     * maxPointerCount + id holds its y.
     */
    private val pointerStride = maxPointerCount
    private val touchSlop = 4f   // 容差（像素）
    private val throttleIntervalMs = 33L          // MOVE 时间节流

    private val lastPositions = FloatArray(maxPointerCount * 2)
    private val lastSendTimes = LongArray(maxPointerCount)  // MOVE 发送时间
    private val downTimes = LongArray(maxPointerCount)      // DOWN 时刻（用于计算按下时长）
    private val fallbackIntervalMs = 30L
    private val frameListenerScale = 0.5f   // FrameListener 缩放比例

    /**
     * At 90 and 270 the extents swap, matching the axes that rotateTouchPoint produces.
     */
    private inline val touchW: Float get() = if (renderRotation % 180 != 0) contentHeight else contentWidth
    private inline val touchH: Float get() = if (renderRotation % 180 != 0) contentWidth else contentHeight

    fun clearImageLater() {
        post { clearImageAndHide(this) }
    }

    /**
     * Both axes must lie within touchSlop of the last stored point; with a stored (100, 100), a
     * move to (103, 96) is a duplicate and a move to (105, 100) is not.
     */
    private fun isDuplicateTouch(pointerId: Int, x: Float, y: Float): Boolean {
        val dx = lastPositions[pointerId] - x
        val dy = lastPositions[pointerStride + pointerId] - y
        return dx in -touchSlop..touchSlop && dy in -touchSlop..touchSlop
    }

    /**
     * In landscape the bounds swap, so x is limited by touchH and y by touchW.
     */
    private fun clampPoint(x: Float, y: Float, touchW: Float, touchH: Float): Pair<Float, Float> {
        return if (isCloudLandscape()) {
            (x.coerceIn(0f, touchH)) to (y.coerceIn(0f, touchW))
        } else {
            (x.coerceIn(0f, touchW)) to (y.coerceIn(0f, touchH))
        }
    }

    private fun normalizeTouchPoint(
        x: Float,
        y: Float,
        touchW: Float,
        touchH: Float,
    ): Pair<Float, Float> {
        // A zero extent yields 0 instead of dividing; for example, x 540 over a width of 1080
        // gives 0.5.
        val normalizedX = if (touchW > 0f) x / touchW else 0f
        val normalizedY = if (touchH > 0f) y / touchH else 0f
        return normalizedX to normalizedY
    }

    /**
     * The touchH / 2 terms cancel, so the result is (y, touchW - x); with touchW 1000, (200, 300)
     * becomes (300, 800).
     */
    private fun rotateLandscapePoint(
        x: Float,
        y: Float,
        touchW: Float,
        touchH: Float,
    ): Pair<Float, Float> = (y - touchH / 2 + touchH / 2) to (-(x - touchW / 2) + touchW / 2)

    private fun onFrame(bitmap: Bitmap) {
        callback?.onFrameCaptured(bitmap)
        // The removal is posted to the view's thread rather than done inside the listener call.
        post { removeFrameListener(this) }
    }

    private fun clearImageAndHide(view: PullStreamView) {
        val renderer = view.renderer ?: return
        // Any exception from clearImage is swallowed, so the renderer is still hidden.
        try {
            renderer.clearImage()
        } catch (e: Exception) {
        }
        renderer.visibility = INVISIBLE
    }

    private fun showRenderer(view: PullStreamView) {
        // The stretch is re-applied with the current view size before the renderer is revealed.
        if (view.width > 0 && view.height > 0) {
            view.applyStretch(view.width, view.height)
        }
        if (view.renderer?.visibility == VISIBLE) return
        view.renderer?.visibility = VISIBLE
    }

    /**
     * Returns null for pointer ids outside 0 until 10 and for MOVE events that are duplicates or
     * that come too soon after the last sent MOVE of that pointer; DOWN and UP events always pass.
     */
    private fun buildTouchData(
        event: MotionEvent,
        type: Int,
        pointerIndex: Int,
    ): TouchData? {
        val rawX = event.getX(pointerIndex)
        val rawY = event.getY(pointerIndex)

        val touchW = touchW
        val touchH = touchH

        val (x, y) = rotateTouchPoint(rawX, rawY)
        val mapX: Float
        val mapY: Float
        if (isCloudLandscape()) {
            val (rx, ry) = rotateLandscapePoint(x, y, touchW, touchH)
            mapX = rx
            mapY = ry
        } else {
            mapX = x
            mapY = y
        }
        val pointerId = event.getPointerId(pointerIndex)
        if (pointerId !in 0 until maxPointerCount) return null

        if (type == MotionEvent.ACTION_MOVE) {
            if (isDuplicateTouch(pointerId, mapX, mapY)) return null
            // For example, if the last MOVE was sent at 1000 ms, one at 1020 ms is dropped and one
            // at 1033 ms passes.
            if (event.eventTime - lastSendTimes[pointerId] < throttleIntervalMs) return null
            lastSendTimes[pointerId] = event.eventTime
        }

        val (cx, cy) = clampPoint(mapX, mapY, touchW, touchH)

        // The position is stored for every event type, so a DOWN sets the baseline that later
        // MOVEs are compared with.
        lastPositions[pointerId] = cx
        lastPositions[pointerStride + pointerId] = cy

        val (nx, ny) = if (isCloudLandscape()) {
            normalizeTouchPoint(cx, cy, touchH, touchW)
        } else {
            normalizeTouchPoint(cx, cy, touchW, touchH)
        }
        // The timestamp is the time since this pointer's last DOWN, truncated to Int, so a DOWN
        // itself reports 0.
        val downAt = downTimes.getOrNull(pointerId) ?: 0L

        return TouchData(
            type = type,
            id = pointerId,
            x = nx,
            y = ny,
            timestamp = (event.eventTime - downAt).toInt(),
        )
    }

    private fun dispatchTouch(event: MotionEvent, type: Int, pointerIndex: Int) {
        val data = buildTouchData(event, type, pointerIndex) ?: return
        callback?.onTouchData(data)
    }

    // ====== 触控事件 ======
    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListener() {
        renderer?.setOnTouchListener { _, event ->
            if (!hasValidSize()) return@setOnTouchListener true
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    val idx = event.actionIndex
                    val id = event.getPointerId(idx)
                    // The down time is recorded before dispatch so that buildTouchData computes
                    // durations from this press.
                    if (id in downTimes.indices) downTimes[id] = event.eventTime
                    dispatchTouch(event, MotionEvent.ACTION_DOWN, idx)
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    dispatchTouch(event, MotionEvent.ACTION_UP, event.actionIndex)
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    // A cancel reports every active pointer as UP, so the receiver sees each of
                    // them released.
                    for (i in 0 until event.pointerCount)
                        dispatchTouch(event, MotionEvent.ACTION_UP, i)
                    true
                }

                else -> {
                    // Every other action is sent as MOVE for each active pointer.
                    for (i in 0 until event.pointerCount)
                        dispatchTouch(event, MotionEvent.ACTION_MOVE, i)
                    true
                }
            }
        }
    }

    // ====== 布局逻辑 ======
    private fun relayout() {
        // This returns early until both the view and the frame have sizes; the setters that call
        // it depend on that check.
        if (width <= 0 || height <= 0 || frameWidth <= 0 || frameHeight <= 0) return
        applyStretch(width, height)
        renderer?.requestLayout()
    }

    private fun applyStretch(viewWidth: Int, viewHeight: Int) {
        val renderer = renderer ?: return
        val contentWidth: Float
        val contentHeight: Float
        // Fits the frame inside the view: a 1920x1080 frame (ratio 1.78) in a 1080x2340 view gives
        // a ratio that is not below 0.46, so the content is 1080 wide and 607.5 tall.
        val ratio = frameWidth.toFloat() / frameHeight
        val viewW = viewWidth.toFloat()
        val viewH = viewHeight.toFloat()
        if (ratio < viewW / viewH) {
            contentHeight = viewH; contentWidth = ratio * viewH
        } else {
            contentWidth = viewW; contentHeight = viewW / ratio
        }
        this.contentWidth = contentWidth
        this.contentHeight = contentHeight

        val layoutWidth = contentWidth.toInt()
        val layoutHeight = contentHeight.toInt()

        Log.d(
            TAG,
            "applyStretch: stretch=$stretchEnabled rot=$cloudRotation vw=$viewWidth vh=$viewHeight frame=${frameWidth}x${frameHeight} content=${layoutWidth}x${layoutHeight}",
        )

        // 更新 renderer 大小和居中
        val lp = LayoutParams(layoutWidth, layoutHeight).apply { gravity = Gravity.CENTER }
        renderer.layoutParams = lp

        if (stretchEnabled) {
            // In that example scaleX is 1 and scaleY is 2340 / 607.5 ≈ 3.85, which maxStretchRatio
            // caps at 1.2.
            val scaleX = viewW / contentWidth
            val scaleY = viewH / contentHeight
            renderer.pivotX = contentWidth / 2f
            renderer.pivotY = contentHeight / 2f
            renderer.scaleX = scaleX.coerceAtMost(maxStretchRatio)
            renderer.scaleY = scaleY.coerceAtMost(maxStretchRatio)
        } else {
            // 关闭拉伸时，同样居中且不缩放到全屏
            renderer.scaleX = 1f
            renderer.scaleY = 1f
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyStretchIfReady(w, h)
    }

    private fun applyStretchIfReady(width: Int, height: Int) {
        // This applies the same guard as relayout but does not request a new layout.
        if (width > 0 && height > 0 && frameWidth > 0 && frameHeight > 0) {
            applyStretch(width, height)
        }
    }

    private fun hasValidSize(): Boolean {
        // The size is only positive after applyStretch has run.
        return contentWidth > 0f && contentHeight > 0f
    }

    private fun removeFrameListener(view: PullStreamView) {
        view.renderer?.removeFrameListener(view.frameListener)
    }

    // ====== 对外方法 ======
    @SuppressLint("ClickableViewAccessibility")
    fun releaseRenderer() {
        Log.d(TAG, "releaseRenderer start")
        try {
            // The listeners are detached and the view removed before release(); any exception is
            // logged, and renderer is still set to null so initRenderer can create a new one.
            renderer?.apply {
                visibility = INVISIBLE
                setOnTouchListener(null)
                scaleX = 1f
                scaleY = 1f
                frameListener = null
                (parent as? ViewGroup)?.removeView(this)
                release()
            }
        } catch (e: Exception) {
            Log.e(TAG, "releaseRenderer failed", e)
        }
        renderer = null
    }

    /**
     * Throws until initRenderer has run, and again after releaseRenderer.
     */
    val surfaceRenderer: SurfaceViewRenderer
        get() = renderer ?: throw IllegalStateException("PullStreamView 未 attach EGL，请先调用 attachEglContext()")

    fun setFrameSize(width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        frameWidth = width
        frameHeight = height
        // The reveal is posted, so the stretch and the visibility change run later from the view's
        // message queue.
        post { showRenderer(this) }
    }

    fun setCloudDeviceInfo(rotation: Int, screenWidth: Int, screenHeight: Int, systemUiVisibility: Int) {
        // Only rotation 1 is treated as landscape; the size and UI visibility are only logged.
        cloudRotation = rotation
        Log.d(TAG, "setCloudDeviceInfo rotation=$rotation, size=${screenWidth}x${screenHeight}, mode=$systemUiVisibility")
    }

    fun initRenderer(baseContext: EglBase.Context) {
        // Later calls are ignored until releaseRenderer, so the renderer stays bound to its EGL context.
        if (renderer != null) return
        val video = SurfaceViewRenderer(context).apply {
            visibility = INVISIBLE   // 默认隐藏，等拿到分辨率再显示
            setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            setEnableHardwareScaler(true)
            setMirror(false)
            keepScreenOn = true
            init(baseContext, null)
            setFpsReduction(60f)
        }
        renderer = video

        addView(video, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        attachTouchListener()
        // If the view is already laid out, the stretch is applied now instead of waiting for
        // onSizeChanged.
        if (width > 0 && height > 0) applyStretchIfReady(width, height)
    }

    fun attachFrameListener() {
        val renderer = renderer ?: return
        frameListener = EglRenderer.FrameListener { onFrame(it) }
        // Frames reach the listener at half resolution.
        renderer.addFrameListener(frameListener, frameListenerScale, null)
    }

    /**
     * This runs after all property initializers, so the setters' relayout calls return early while
     * the width and frame size are still 0; the current values serve as defaults when the
     * attributes are absent.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.PullStreamView).apply {
            try {
                stretchEnabled = getBoolean(R.styleable.PullStreamView_stretchEnabled, stretchEnabled)
                maxStretchRatio = getFloat(R.styleable.PullStreamView_maxStretchRatio, maxStretchRatio)
            } finally {
                recycle()
            }
        }
    }
}
