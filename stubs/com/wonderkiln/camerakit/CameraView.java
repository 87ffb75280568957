// Stand-in for CameraKit's CameraView: no camera; captureImage hands back a small grey JPEG (Bitmap.compress), a video recording ends in a CameraKitError.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Setting facing, flash, focus, method or video quality only stores the value and changes no later
 * output, whereas in CameraKit these settings configure the camera.
 */
public class CameraView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CameraKitEventListener> listeners = new ArrayList<>();
    private int facing = CameraKit.Constants.FACING_BACK;
    private int flash = CameraKit.Constants.FLASH_OFF;
    private int jpegQuality = 100;
    private int videoQuality;
    private int focus;
    private int method;
    private boolean started;
    private File videoFile;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public void setJpegQuality(int jpegQuality) {
        this.jpegQuality = jpegQuality;
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void start() {
        if (!started) {
            started = true;
            dispatch(new CameraKitEvent(CameraKitEvent.TYPE_CAMERA_OPEN));
        }
    }

    public void stop() {
        if (started) {
            started = false;
            dispatch(new CameraKitEvent(CameraKitEvent.TYPE_CAMERA_CLOSE));
        }
    }

    public void addCameraKitListener(CameraKitEventListener listener) {
        listeners.add(listener);
    }

    /**
     * The picture is a single-colour bitmap no larger than 320 by 240 pixels, or exactly that size
     * before the view is laid out, so its size never follows a camera resolution as it would in
     * CameraKit.
     */
    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
        int width = getWidth() > 0 ? Math.min(getWidth(), 320) : 320;
        int height = getHeight() > 0 ? Math.min(getHeight(), 240) : 240;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, jpeg);
        bitmap.recycle();
        CameraKitImage image = new CameraKitImage(jpeg.toByteArray());
        handler.post(() -> callback.callback(image));
    }

    public void captureVideo() {
        captureVideo(new File(getContext().getCacheDir(), "video.mp4"));
    }

    public void captureVideo(File file) {
        videoFile = file;
    }

    public void stopVideo() {
        if (videoFile != null) {
            videoFile = null;
            dispatch(new CameraKitError(new UnsupportedOperationException("no camera to record a video with")));
        }
    }

    private void dispatch(CameraKitEvent event) {
        handler.post(() -> {
            for (CameraKitEventListener listener : new ArrayList<>(listeners)) {
                if (event instanceof CameraKitError) {
                    listener.onError((CameraKitError) event);
                } else if (event instanceof CameraKitImage) {
                    listener.onImage((CameraKitImage) event);
                } else if (event instanceof CameraKitVideo) {
                    listener.onVideo((CameraKitVideo) event);
                } else {
                    listener.onEvent(event);
                }
            }
        });
    }
}
