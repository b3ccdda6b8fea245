// Stand-in for the device: a simulated Baltech card reader answering BRP frames, with the card given to it.
// Plug it in for a UsbDevice name: i.plug(device.getDeviceName(), new BaltechReader("04A1B2C3")).
package n1.d.b;

public final class BaltechReader implements i.Simulated {
    /** The card on the reader as it sends the serial (last byte first), or null: no card. */
    private volatile byte[] card;
    private byte[] lastRead = new byte[0];

    /** snr: the card serial as hex, two digits a byte, as it is to come out of the read (e.g. "04A1B2C3"). */
    public BaltechReader(String snr) {
        card(snr);
    }

    /** Puts a card with serial snr on the reader; null takes the card away. */
    public void card(String snr) {
        byte[] bytes = null;
        if (snr != null) {
            bytes = new byte[snr.length() / 2];
            for (int k = 0; k < bytes.length; k++) {
                bytes[bytes.length - 1 - k] = (byte) Integer.parseInt(snr.substring(2 * k, 2 * k + 2), 16);
            }
        }
        card = bytes;
    }

    /**
     * A frame is control, device code, command code, length, then params or data. The read command
     * (code 0) is answered with no data while a card lies on the reader; without a card the answer has the
     * status flag 0x80 in control and status 1 (no card), so the host reads again. The ping (code 1) is
     * answered with the serial of the card last read.
     */
    @Override
    public byte[] answer(byte[] command) {
        if (command.length < 4) {
            return null;
        }
        byte[] data = new byte[0];
        if (command[2] == 1) {
            data = lastRead;
        } else if (card != null) {
            lastRead = card;
        } else {
            return new byte[]{(byte) (command[0] | 0x80), command[1], command[2], 1, 1};
        }
        byte[] frame = new byte[4 + data.length];
        frame[0] = (byte) (command[0] & 0x7F);
        frame[1] = command[1];
        frame[2] = command[2];
        frame[3] = (byte) data.length;
        System.arraycopy(data, 0, frame, 4, data.length);
        return frame;
    }
}
