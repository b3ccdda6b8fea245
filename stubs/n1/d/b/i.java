// Stand-in for the USB serial driver library's serial port (UsbSerialDevice) over a USB device.
// Reads and writes go to a simulated device when a test has plugged one in under the device's name
// (plug), else over the UsbDeviceConnection's bulk endpoints.
package n1.d.b;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbRequest;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class i {
    /** A simulated device: gets each write and gives back the bytes it answers with (null: no answer). */
    public interface Simulated {
        byte[] answer(byte[] written);
    }

    static final Map<String, Simulated> SIMULATED = new ConcurrentHashMap<>();

    /** Plugs a simulated device in under a UsbDevice name (null unplugs); ports opened on that name then talk to it. */
    public static void plug(String deviceName, Simulated device) {
        if (device == null) {
            SIMULATED.remove(deviceName);
        } else {
            SIMULATED.put(deviceName, device);
        }
    }

    public final UsbDevice device;
    public final UsbDeviceConnection connection;
    public final int iface;
    public final g b = new g();
    public b c;
    /** Open, with reads delivered by the worker c. */
    public volatile boolean e_3;
    protected int baudRate = 9600, dataBits = 8, stopBits = 1, parity = 0;
    protected UsbInterface usbInterface;
    private UsbEndpoint in, out;
    private Simulated simulated;

    protected i(UsbDevice device, UsbDeviceConnection connection, int iface) {
        this.device = device;
        this.connection = connection;
        this.iface = iface;
    }

    /** Opens the port: claims the data interface (iface, or -1: the first CDC data interface, else 0) and starts reading. */
    public boolean d() {
        simulated = SIMULATED.get(device.getDeviceName());
        if (connection != null && device.getInterfaceCount() > 0) {
            int index = iface >= 0 ? iface : 0;
            for (int k = device.getInterfaceCount() - 1; iface < 0 && k >= 0; k--) {
                if (device.getInterface(k).getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                    index = k;
                }
            }
            usbInterface = device.getInterface(index);
            connection.claimInterface(usbInterface, true);
            for (int k = 0; simulated == null && k < usbInterface.getEndpointCount(); k++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(k);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                        in = endpoint;
                    } else {
                        out = endpoint;
                    }
                }
            }
        }
        UsbRequest request;
        if (simulated != null) {
            // the simulated device answers through the worker, so a queued read only waits for it
            request = new UsbRequest() {
                @Override
                public boolean queue(ByteBuffer buffer, int length) {
                    return true;
                }
            };
        } else if (in != null && out != null) {
            request = new UsbRequest();
            request.initialize(connection, in);
            line();
        } else {
            return false;
        }
        c = new b(request);
        // open before the worker starts, else its loop may see a closed port and end at once
        e_3 = true;
        c.start();
        return true;
    }

    /** Sends the line settings to the device; the chip-specific drivers keep them only. */
    protected void line() {
    }

    private void set() {
        if (e_3 && simulated == null) {
            line();
        }
    }

    public void g(int baudRate) {
        this.baudRate = baudRate;
        set();
    }

    public void h(int dataBits) {
        this.dataBits = dataBits;
        set();
    }

    public void i(int parity) {
        this.parity = parity;
        set();
    }

    public void j(int stopBits) {
        this.stopBits = stopBits;
        set();
    }

    /** Writes bytes to the device; nothing happens on a port that is not open. */
    public void k(byte[] data) {
        if (!e_3) {
            return;
        }
        if (simulated != null) {
            byte[] answer = simulated.answer(data);
            if (answer != null) {
                c.answers.add(answer);
            }
        } else {
            // The write is sent at once with a one-second timeout and its result ignored, where
            // the library's write queues the bytes for its own write thread to send.
            connection.bulkTransfer(out, data, data.length, 1000);
        }
    }

    /** Closes the port: stops the worker and releases the interface and the connection. */
    public void a() {
        e_3 = false;
        if (c != null) {
            c.interrupt();
        }
        if (connection != null) {
            if (usbInterface != null) {
                connection.releaseInterface(usbInterface);
            }
            connection.close();
        }
        if (c != null) {
            c.i.close();
        }
    }

    /** Read worker: hands each chunk the device sends to the callback h_3. */
    public final class b extends Thread {
        public volatile p h_3;
        public final UsbRequest i;
        final BlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();

        b(UsbRequest request) {
            super("usb-serial-read");
            setDaemon(true);
            this.i = request;
        }

        @Override
        public void run() {
            try {
                while (e_3) {
                    byte[] data = simulated != null ? simulatedRead() : read();
                    p callback = h_3;
                    if (data != null && callback != null) {
                        callback.a(data);
                    }
                }
            } catch (InterruptedException stopped) {
                // closed
            }
        }

        private byte[] simulatedRead() throws InterruptedException {
            byte[] data = answers.take();
            // a device answers after a short while, not within the write
            Thread.sleep(30);
            return data;
        }

        private byte[] read() {
            UsbRequest done = connection.requestWait();
            if (done == null) {
                e_3 = false;
                return null;
            }
            if (done != i) {
                return null;
            }
            byte[] data;
            synchronized (b) {
                ByteBuffer buffer = b.a;
                data = new byte[buffer.position()];
                buffer.flip();
                buffer.get(data);
                buffer.clear();
                i.queue(buffer, 16384);
            }
            return data;
        }
    }
}
