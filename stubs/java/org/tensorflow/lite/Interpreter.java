// Stand-in for TensorFlow Lite's Interpreter (org.tensorflow.lite), whose native library can't load off-device. It
// takes the model buffer as the real one does but runs no model: the output tensors keep the values they were handed
// (zeros, that is no detections), so the detection code around it runs to its "nothing found" branch.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Map;

public final class Interpreter implements AutoCloseable {
    private ByteBuffer model;

    public Interpreter(ByteBuffer byteBuffer) {
        if (byteBuffer == null || byteBuffer.capacity() == 0) {
            throw new IllegalArgumentException("Model ByteBuffer should be non-empty");
        }
        model = byteBuffer;
    }

    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        if (model == null) {
            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        }
        if (inputs == null || inputs.length == 0) {
            throw new IllegalArgumentException("Input error: Inputs should not be null or empty.");
        }
        if (outputs == null || outputs.isEmpty()) {
            throw new IllegalArgumentException("Input error: Outputs should not be null or empty.");
        }
    }

    @Override
    public void close() {
        model = null;
    }
}
