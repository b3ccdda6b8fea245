// Stand-in for protobuf-lite's InvalidProtocolBufferException.
package n1.e.b;

import java.io.IOException;

public class m extends IOException {
    public m(String message) {
        super(message);
    }
}
