// Stand-in for the USB serial driver library's serial buffer: the buffer that queued reads fill
package n1.d.b;

import java.nio.ByteBuffer;

public final class g {
    public final ByteBuffer a = ByteBuffer.allocate(16384);
}
