/*
 * Robolectric tests of USB card-reader handling, from permission request to scanned-card
 * broadcasts. The helpers build fake UsbDevices, play the system's permission answer through the
 * app's own PendingIntent, and send package-scoped broadcasts, idling the main looper so receivers
 * run at once. A listener gathers every scanned serial into cards. Tests drive either
 * BackgroundServices, MainActivity or a bare UsbDeviceMonitor, and stop() tears down whichever the
 * test started. The last tests check frame parsing, the driver check on open, and
 * CommandExecutor's resend and code-match rules against a PublishProcessor of responses.
 */
package app.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import app.metrics.MetricsReporterTest;
import com.dramelin.os.android.activity.MainActivity;
import com.dramelin.os.android.service.BackgroundServices;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CardReaderTest {
    /**
     * Action of the permission PendingIntent; asked() only finds the app's request when this
     * string, request code 0 and the package match.
     */
    static final String PERMISSION = "com.dramelin.os.hardware.usb.action.READER_PERMISSION";
    /**
     * Device name of the reader; it is also the key of monitor.loops and of every plug call.
     */
    static final String READER = "/dev/bus/usb/001/002";
    private final Application app = RuntimeEnvironment.getApplication();
    private final UsbManager usb = (UsbManager) app.getSystemService(Context.USB_SERVICE);
    /**
     * Serials from CARD_SCANNED broadcasts, in arrival order; tests poll it through await.
     */
    private final List<String> cards = new CopyOnWriteArrayList<>();
    private ServiceController<BackgroundServices> controller;
    private TestObserver<Unit> monitoring;

    @After
    public void stop() {
        if (controller != null) {
            controller.destroy();
        }
        if (monitoring != null) {
            monitoring.dispose();
        }
        // Passes null for READER to undo the plug call each test makes, so no card stub carries
        // into the next test.
        n1.d.b.i.plug(READER, null);
    }

    /**
     * Defaults the interface class to CDC data, the kind the tests expect to open.
     */
    static UsbDevice device(String name, int vendor, int product) {
        return device(name, vendor, product, UsbConstants.USB_CLASS_CDC_DATA);
    }

    /**
     * One configuration with one interface of the given class; the HID variant is how
     * readerWithoutSerialInterfaceFailsToOpen gets a device with no serial interface.
     */
    static UsbDevice device(String name, int vendor, int product, int interfaceClass) {
        UsbInterface data = new UsbInterface(1, 0, "data", interfaceClass, 0, 0);
        UsbConfiguration conf = new UsbConfiguration(1, "c", 0, 100);
        conf.setInterfaces(new Parcelable[]{data});
        return new UsbDevice.Builder(name, vendor, product, 0, 0, 0, "Baltech", "ID-engine", "1.0",
                new UsbConfiguration[]{conf}, "SN1", false, false, false, false, false).build(new IUsbSerialReader.Default());
    }

    /** Runs the main looper until the condition holds (bounded). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition before each sleep, so a condition already true returns at once;
        // otherwise it polls every 20 ms for up to 5 s.
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(20)) {
            // Fails on the first pass after the deadline, before idling again.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Broadcasts posted to the main looper are only delivered when it is idled, so without
            // this the condition could never change.
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * FLAG_NO_CREATE makes this return null unless the app has already built the same
     * PendingIntent, so a non-null result proves the permission request was made.
     */
    private PendingIntent asked() {
        return PendingIntent.getBroadcast(app, 0, new Intent(PERMISSION).setPackage(app.getPackageName()), PendingIntent.FLAG_NO_CREATE);
    }

    /** The system's answer to the permission request, through the app's PendingIntent. */
    private void answer(UsbDevice device, boolean granted) {
        try {
            // The fill-in Intent adds the device and the grant flag to the app's request, as the
            // system would; that only works because the request is mutable.
            asked().send(app, 0, new Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted));
        } catch (PendingIntent.CanceledException e) {
            // Turns a cancelled request into a test failure.
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }

    private void send(String action, UsbDevice device) {
        // Setting the package keeps the broadcast inside the app, so receivers registered as not
        // exported still get it.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(UsbManager.EXTRA_DEVICE, device));
        ShadowLooper.idleMainLooper();
    }

    private void listen() {
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Records only the "snr" extra; a broadcast without it adds null.
                cards.add(intent.getStringExtra("snr"));
            }
        }, new IntentFilter("com.dramelin.os.hardware.usb.action.CARD_SCANNED"));
    }

    /** From the service's start: the reader is asked for, granted, read until detached. */
    @Test
    public void grantedReaderBroadcastsCardsUntilDetached() throws Exception {
        UsbDevice reader = device(READER, 5037, 61465);
        n1.d.b.BaltechReader card = new n1.d.b.BaltechReader("04A1B2C3");
        // The stub must be plugged before the service starts, because the service's monitor asks
        // for the reader as soon as it is created.
        n1.d.b.i.plug(READER, card);
        // Robolectric's hasPermission argument is true here; the grant the monitor acts on still
        // comes through answer below.
        shadowOf(usb).addOrUpdateUsbDevice(reader, true);
        listen();
        MetricsReporterTest.writeSettings(app.getFilesDir());
        controller = Robolectric.buildService(BackgroundServices.class).create();

        // The first read delivers the serial passed to the stub's constructor.
        answer(reader, true);
        await(() -> !cards.isEmpty());
        assertEquals("04A1B2C3", cards.get(0));
        // A second card on the same stub shows the loop keeps reading after the first card.
        card.card("0A0B0C0D");
        await(() -> cards.contains("0A0B0C0D"));

        shadowOf(usb).removeUsbDevice(reader);
        send(UsbManager.ACTION_USB_DEVICE_DETACHED, reader);
        // The first pause and idle let reads already in flight at detach deliver before cards is
        // cleared, so only reads after detach would count.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        cards.clear(); // then no more reads
        // The later wait gives a loop that had not stopped time to broadcast again; the empty list
        // shows none did.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), cards);
    }

    /** A reader plugged in after the start: Android starts MainActivity for it, which relays it to the monitor. */
    @Test
    public void readerPluggedLaterReachesTheMonitorThroughMainActivity() throws Exception {
        listen();
        MetricsReporterTest.writeSettings(app.getFilesDir());
        controller = Robolectric.buildService(BackgroundServices.class).create();
        UsbDevice reader = device(READER, 5037, 61465);
        // Plugged after the service starts, so the service's initial scan never saw this reader.
        n1.d.b.i.plug(READER, new n1.d.b.BaltechReader("5EA1ED42"));
        shadowOf(usb).addOrUpdateUsbDevice(reader, true);

        // The activity is destroyed straight away; the card still arrives, so the relay does not
        // depend on the activity staying alive.
        Robolectric.buildActivity(MainActivity.class, new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, reader)).create().destroy();
        await(() -> cards.contains("5EA1ED42"));
        // Resets RxJava's global hooks, since MainActivity installs its error handler there and it
        // would otherwise leak into later tests.
        RxJavaPlugins.reset();
    }

    /** Permission, attach and detach rules of the monitor, and its dispose. */
    @Test
    public void monitorAsksForReadersOpensBaltechOnlyAndKeepsLoopOnOtherDetach() throws Exception {
        UsbDevice reader = device(READER, 5037, 61465);
        // Same vendor id as READER but a different product, so the monitor must not treat it as a
        // reader.
        UsbDevice other = device("/dev/bus/usb/001/003", 5037, 1);
        n1.d.b.i.plug(READER, new n1.d.b.BaltechReader(null));
        shadowOf(usb).addOrUpdateUsbDevice(other, true);
        UsbDeviceMonitor monitor = new UsbDeviceMonitor(app);
        // Counts receivers before subscribing, so the delta measures only the monitor's own.
        int before = shadowOf(app).getRegisteredReceivers().size();
        monitoring = monitor.invoke(null).test();
        // A subscription registers three receivers, and with only the non-reader connected no
        // permission request is made.
        assertEquals(before + 3, shadowOf(app).getRegisteredReceivers().size());
        assertNull(asked());
        monitoring.dispose();
        // Disposing unregisters all three receivers.
        assertEquals(before, shadowOf(app).getRegisteredReceivers().size());

        shadowOf(usb).addOrUpdateUsbDevice(reader, true);
        // With the reader now connected, a new subscription asks for permission.
        monitoring = monitor.invoke(null).test();
        assertNotNull(asked());
        // the system fills in the device and its answer, so the request is mutable
        assertEquals(PendingIntent.FLAG_MUTABLE, shadowOf(asked()).getFlags() & PendingIntent.FLAG_MUTABLE);
        // the attach relay comes from the app itself (Android 14 refuses a receiver without the flag)
        assertEquals(List.of(Context.RECEIVER_NOT_EXPORTED), shadowOf(app).getRegisteredReceivers().stream()
                .filter(registered -> registered.broadcastReceiver == monitor.attachReceiver).map(registered -> registered.flags).collect(Collectors.toList()));
        // A denied answer and a permission broadcast with no device are both only logged; neither
        // opens a loop.
        String log = MetricsReporterTest.logOf(() -> {
            answer(reader, false);
            send(PERMISSION, null);
        });
        assertTrue(log, log.contains("USB permission denied for " + READER));
        assertTrue(log, log.contains(PERMISSION + " intent received, but device is unavailable"));
        assertTrue(monitor.loops.isEmpty());

        String attached = "com.dramelin.os.android.hardware.usb.action.READER_ATTACHED";
        // The attach relay ignores a device that is not a reader.
        send(attached, other);
        assertTrue(monitor.loops.isEmpty());
        // The reader was added with hasPermission true, so the relay opens a loop at once, keyed
        // by device name.
        send(attached, reader);
        io.reactivex.disposables.Disposable loop = monitor.loops.get(READER);
        assertFalse(loop.isDisposed());
        // A repeated attach of the same reader keeps the existing Disposable and opens no second
        // loop.
        send(attached, reader);
        assertEquals(loop, monitor.loops.get(READER));

        send(UsbManager.ACTION_USB_DEVICE_DETACHED, other);
        // This device has READER's vendor and product but another name; since loops are keyed by
        // name, its detach leaves READER's loop running.
        send(UsbManager.ACTION_USB_DEVICE_DETACHED, device("/dev/bus/usb/001/009", 5037, 61465));
        assertFalse(loop.isDisposed());
        // Disposing the subscription ends every open loop and clears the map.
        monitoring.dispose();
        assertTrue(loop.isDisposed());
        assertTrue(monitor.loops.isEmpty());
    }

    /**
     * Narrows each int to a byte, so 0xC3 fits as a negative byte, then parses the frame.
     */
    private static Frames.ResponseFrame parse(int... bytes) {
        byte[] frame = new byte[bytes.length];
        for (int k = 0; k < bytes.length; k++) {
            frame[k] = (byte) bytes[k];
        }
        return new ResponseParser(Frames.INSTANCE).invoke(frame);
    }

    /** BRP frames: data after the header (and after the status byte when flagged), last byte first. */
    @Test
    public void parsesResponsesWithAndWithoutStatus() {
        // The three data bytes arrive as C3, B2, A1 and come out reversed as A1B2C3; the third
        // byte, 1, is the cmdCode.
        Frames.ResponseFrame plain = parse(0x06, 1, 1, 3, 0xC3, 0xB2, 0xA1);
        assertNull(plain.status);
        assertEquals(1, plain.cmdCode);
        assertEquals("A1B2C3", HexUtil.toHex(plain.data));
        // With 0x86 the byte after the length is read as status 1; the data bytes 0x0B, 0x0A come
        // out as 0A0B.
        Frames.ResponseFrame status = parse(0x86, 1, 0, 3, 1, 0x0B, 0x0A, 0xFF);
        assertEquals(Byte.valueOf((byte) 1), status.status);
        assertEquals("0A0B", HexUtil.toHex(status.data));
        try {
            // The frame claims three data bytes but carries one, so parsing fails with a message
            // holding the whole input in hex.
            parse(0x06, 1, 1, 3, 0xC3);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Error while trying to parse [06010103C3].", e.getMessage());
        }
        assertEquals("0601000400010000", HexUtil.toHex(BrpProtocol.readCommand.toBytes()));
        // The four header bytes come first, then the bytes of the second array; the empty array
        // adds nothing.
        assertEquals("06010100AABB", HexUtil.toHex(new Frames.CommandFrame((byte) 6, (byte) 1, (byte) 1, (byte) 0,
                new byte[0], new byte[]{(byte) 0xAA, (byte) 0xBB}).toBytes()));
    }

    /** A reader that no serial driver fits fails to open on the driver check. */
    @Test
    public void readerWithoutSerialInterfaceFailsToOpen() {
        UsbDevice reader = device(READER, 5037, 61465, UsbConstants.USB_CLASS_HID);
        shadowOf(usb).addOrUpdateUsbDevice(reader, true);
        // The HID interface fits no serial driver, so open fails on the null check before any
        // connection is used.
        NullPointerException error = assertThrows(NullPointerException.class, () -> new DeviceOpenCallable<>(usb, reader).call());
        assertEquals("serialDevice must not be null", error.getMessage());
    }

    /** A command's result: status 1 or 3 re-send the read command, flagged frames are passed over, another code fails. */
    @Test
    public void executorResendsReadOnBusyStatusAndRejectsOtherCommandCode() {
        List<String> written = new ArrayList<>();
        // The override records every byte array passed to k as hex, in place of a real write.
        n1.d.b.i port = new n1.d.b.i(null, null, 0) {
            @Override
            public void k(byte[] data) {
                written.add(HexUtil.toHex(data));
            }
        };
        PublishProcessor<Frames.ResponseFrame> responses = PublishProcessor.create();
        CommandExecutor executor = new CommandExecutor(port, responses);
        String read = HexUtil.toHex(BrpProtocol.readCommand.toBytes());
        // Subscribing writes the read command once; that is the first entry in written.
        TestSubscriber<Frames.ResponseFrame> reading = executor.invoke(BrpProtocol.readCommand).test();
        // Status 1 and then status 3 each make the executor write the read command again, which
        // gives the three reads; the status 2 frame writes nothing and emits nothing.
        responses.onNext(parse(0x86, 1, 0, 1, 1));
        responses.onNext(parse(0x86, 1, 0, 1, 3));
        responses.onNext(parse(0x86, 1, 0, 1, 2));
        assertEquals(Arrays.asList(read, read, read), written);
        reading.assertNoValues();
        Frames.ResponseFrame ok = parse(0x06, 1, 0, 0);
        // An unflagged frame is emitted and completes the command.
        responses.onNext(ok);
        reading.assertResult(ok);

        TestSubscriber<Frames.ResponseFrame> ping = executor.invoke(BrpProtocol.BLE_OBJECT_SYS_BASE_CMD_PING).test();
        // Ping is the fourth write, after the three reads.
        assertEquals("06010100", written.get(3));
        responses.onNext(ok);
        // ok carries cmdCode 0 (its third byte), while ping has code 1, so the executor fails
        // instead of emitting.
        ping.assertErrorMessage("Command code 1 doesn't match response code 0.");
    }
}
