// Stand-in for the USB serial driver library's read callback: gets each chunk of bytes read
package n1.d.b;

public interface p {
    void a(byte[] data);
}
