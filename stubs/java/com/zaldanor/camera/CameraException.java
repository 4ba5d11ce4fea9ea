// Stand-in for the camera library's error (com.zaldanor.camera, not in the tree): a camera that fails to open or to
// take a picture.
package com.zaldanor.camera;

public class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
