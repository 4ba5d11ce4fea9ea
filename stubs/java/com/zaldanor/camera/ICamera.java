// Stand-in for the camera library's camera handle (com.zaldanor.camera, not in the tree): the device camera that a
// CameraView opens and hands to its callback.
package com.zaldanor.camera;

public interface ICamera {
}
