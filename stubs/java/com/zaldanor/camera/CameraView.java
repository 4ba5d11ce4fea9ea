// Stand-in for the camera library's preview view (com.zaldanor.camera, not in the tree), which drives a device camera.
// Here the lens sees a picture file, the scene (<files>/camera/scene.jpg): the camera opens while the owner's lifecycle
// is resumed, and takePicture() hands that file's bytes (a JPEG) to the callback on the main thread, or an exception
// when there is nothing to see. Zoom and flash are kept as settings.
package com.zaldanor.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CameraView extends FrameLayout implements DefaultLifecycleObserver {

    public abstract static class Callback {
        public void onCameraOpened(ICamera camera) {}

        public void onPictureTaken(ICamera camera, byte[] data) {}

        public void onZoomChanged(ICamera camera, int zoom) {}

        public void onException(ICamera camera, CameraException e) {}

        public void onFocusTap(ICamera camera) {}
    }

    private static final int MAX_ZOOM = 10;

    private Callback callback = new Callback() {};
    private ICamera camera;
    private int zoom;
    private int flash;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The file the lens sees. */
    public static File sceneFile(Context context) {
        return new File(context.getFilesDir(), "camera/scene.jpg");
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        camera = new ICamera() {};
        callback.onCameraOpened(camera);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        camera = null;
    }

    public void takePicture() {
        final ICamera current = camera;
        if (current == null) {
            callback.onException(null, new CameraException("camera is not open"));
            return;
        }
        try {
            final byte[] data = Files.readAllBytes(sceneFile(getContext()).toPath());
            post(() -> callback.onPictureTaken(current, data));
        } catch (IOException e) {
            callback.onException(current, new CameraException("nothing to see: " + e.getMessage()));
        }
    }

    public int getMaxZoom() {
        return MAX_ZOOM;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = Math.max(0, Math.min(MAX_ZOOM, zoom));
    }

    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && camera != null) {
            callback.onFocusTap(camera);
        }
        return true;
    }
}
