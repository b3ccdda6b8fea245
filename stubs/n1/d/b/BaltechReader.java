// Stand-in for the device: a simulated Baltech card reader answering BRP frames, with the card given to it.
// Plug it in for a UsbDevice name: i.plug(device.getDeviceName(), new BaltechReader("04A1B2C3")).
package n1.d.b;

public final class BaltechReader implements i.Simulated {
    /** The card serial as the reader sends it: last byte first. */
    private final byte[] card;

    /** snr: the card serial as hex, two digits a byte, as it is to come out of the read (e.g. "04A1B2C3"). */
    public BaltechReader(String snr) {
        card = new byte[snr.length() / 2];
        for (int k = 0; k < card.length; k++) {
            card[card.length - 1 - k] = (byte) Integer.parseInt(snr.substring(2 * k, 2 * k + 2), 16);
        }
    }

    /**
     * A command frame is control, device code, command code, length, params. The answer repeats control
     * with the status flag 0x80, device and command code, then length (status + data), status 0 and data:
     * none for the read command (code 0), the card serial for the ping (code 1).
     */
    @Override
    public byte[] answer(byte[] command) {
        if (command.length < 4) {
            return null;
        }
        byte[] data = command[2] == 1 ? card : new byte[0];
        byte[] frame = new byte[5 + data.length];
        frame[0] = (byte) (command[0] | 0x80);
        frame[1] = command[1];
        frame[2] = command[2];
        frame[3] = (byte) (1 + data.length);
        System.arraycopy(data, 0, frame, 5, data.length);
        return frame;
    }
}
