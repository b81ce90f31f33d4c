/*
 * Turns a switch into a camera start. Turning the switch on asks for the CAMERA permission, and on
 * grant it starts a handler thread and opens a camera on it; turning it off closes the camera and
 * its reader and quits the thread, as leaving the screen does. The camera is the first
 * back-facing one, or else the first listed, and its first YUV_420_888 size sets up an ImageReader
 * that drops frames as they arrive. startBackgroundThread must run before openCamera, because both
 * the reader listener and the open call use backgroundHandler.
 */
package com.hb.zhiwenshouji.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.databinding.FragmentCameraPushStreamBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hb.zhiwenshouji.weight.MySwitchButton;
import com.hjq.toast.Toaster;

import android.annotation.SuppressLint;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionRequester;

/**
 * 摄像头推流
 */

public class CameraPushStreamFragment extends BaseMVVMFragment<FragmentCameraPushStreamBinding, HomeViewModel> {

    public int pageIndex = 1;
    public int pageSize = 20;
    public ContainerBean containerBean;


    /**
     * Packs the container as a Serializable under "containerBean"; initView reads it back from the
     * arguments, so the fragment is expected to be created here.
     */
    public static CameraPushStreamFragment newInstance(ContainerBean containerBean) {
        Bundle args = new Bundle();
        args.putSerializable("containerBean", containerBean);
        CameraPushStreamFragment fragment = new CameraPushStreamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        containerBean = (ContainerBean) getArguments().getSerializable("containerBean");
        // The camera manager comes from the host activity, so this needs the fragment to be
        // attached.
        cameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        binding.sbCamera.setOnCheckedChangeListener(new MySwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MySwitchButton button, final boolean checked) {
                // Off closes the camera; on runs the permission request and, on grant, opens it.
                if (!checked) {
                    stopCamera();
                    return;
                }
                PermissionRequester pr = PermissionRequester.with(getActivity())
                        .permission(Manifest.permission.CAMERA);
                pr.request(new PermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> deniedList, boolean all) {
                        // On denial the interface's default handling runs and nothing is started,
                        // so the switch, just turned on, turns back off.
                        PermissionCallback.super.onDenied(deniedList, all);
                        binding.sbCamera.toggle();
                    }

                    @SuppressLint("MissingPermission")
                    @Override
                    public void onGranted(@NonNull List<String> grantedList, boolean all) {
                        // The order matters: the thread and backgroundHandler must exist before
                        // openCamera binds the reader listener and the camera open to that
                        // handler.
                        startBackgroundThread();
                        openCamera();
                    }
                });
            }
        });
    }

    @NonNull
    @Override
    public FragmentCameraPushStreamBinding createViewBinding() {
        return FragmentCameraPushStreamBinding.inflate(getLayoutInflater());
    }

    @Override
    public HomeViewModel createViewModel(@NonNull ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void onDestroyView() {
        stopCamera();
        super.onDestroyView();
    }

    public CameraManager cameraManager;
    public String cameraId;
    public static final int CAMERA_REQUEST_CODE = 200;


    /**
     * Set by startBackgroundThread; image callbacks and the camera open run on this handler's
     * looper instead of the main thread.
     */
    public Handler backgroundHandler;
    public HandlerThread backgroundThread;

    public ImageReader imageReader;
    /**
     * The opened camera, set on backgroundHandler's thread once the open completes.
     */
    public CameraDevice cameraDevice;

    public final void openCamera() {
        try {
            // 获取摄像头列表
            String[] cameraIds = cameraManager.getCameraIdList();
            // With no cameras the user gets a toast and nothing else is created.
            if (cameraIds.length == 0) {
                Toaster.show("未找到摄像头");
                return;
            }
            // 优先选择后置摄像头，没有则使用第一个摄像头
            cameraId = cameraIds[0];
            // Scans for LENS_FACING_BACK and skips a null facing value; with ids "0" and "1" where
            // only "1" faces back, cameraId ends as "1".
            for (String id : cameraIds) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                    break;
                }
            }

            // 获取摄像头输出尺寸
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap streamConfigMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // Takes whatever size the map lists first; no sizes are compared, and a null map or an
            // empty array throws into the catch below.
            Size[] outputSizes = streamConfigMap.getOutputSizes(ImageFormat.YUV_420_888);
            Size previewSize = outputSizes[0]; // 使用第一个可用尺寸


            // 初始化ImageReader，取到的每帧图像直接关闭
            imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(),
                    ImageFormat.YUV_420_888, 3);
            // Each frame is acquired and closed at once; with maxImages set to 3, frames left open
            // would use up the reader's buffers and block further acquisition.
            imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    Image image = reader.acquireNextImage();
                    if (image != null) {
                        image.close();
                    }
                }
            }, backgroundHandler);

            // 检查权限
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // 打开摄像头
                cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                    @Override
                    public void onOpened(@NonNull CameraDevice camera) {
                        cameraDevice = camera;
                    }

                    @Override
                    public void onDisconnected(@NonNull CameraDevice camera) {
                        camera.close();
                    }

                    @Override
                    public void onError(@NonNull CameraDevice camera, int error) {
                        camera.close();
                    }
                }, backgroundHandler);
            }
        } catch (Exception e) {
            // Any failure, from camera access to a missing map, is reduced to its message and
            // logged under the tag "Exception"; the user sees nothing.
            Log.e("Exception", "" + e.getMessage());
        }
    }

    /**
     * Closes the camera opened by openCamera and its reader, and quits the thread
     * startBackgroundThread started; run when the switch turns off and when the view goes.
     */
    public final void stopCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * 启动子线程
     */
    public final void startBackgroundThread() {
        // Each call starts a new "CameraBackground" thread and replaces both fields, so later work
        // goes to the newest thread; stopCamera quits it.
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }


}
