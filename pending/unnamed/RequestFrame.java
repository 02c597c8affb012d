/*
 * Builds binary request frames. Each field is encoded with FrameEncoder, and the fields are joined
 * in a fixed order into the byte array given to BaseFrame. createDefault builds a frame from fixed
 * values and returns null if building throws.
 */
package unnamed;

public class RequestFrame extends BaseFrame {
    public RequestFrame(byte[] data) {
        super(data);
    }

    public static RequestFrame createDefault() {
        RequestFrame frame;
        try {
            frame = RequestFrame.build("EX", 0, new StringPayload(""),
                    (short) 0, new DefaultRequestOptions());
        } catch (Exception ex) {
            // Any exception from build ends here, so callers of createDefault must handle a null
            // frame.
            frame = null;
        }
        return frame;
    }

    public static RequestFrame build(
            String op, long sequence, BinaryPacket in,
            short status, RequestOptions options) 
        throws Exception {
        byte[] version = FrameEncoder.encodeByte((byte) 1);
        assert (version.length == 1);
        // op needs at least two characters, or charAt throws.
        byte[] opCode = FrameEncoder.encodeChars(op.charAt(0), op.charAt(1));
        assert (opCode.length == 2);
        byte[] sequenceNumber = FrameEncoder.encodeLong(sequence);
        assert (sequenceNumber.length == 8);
        byte[] zeroShort = FrameEncoder.encodeZeroShort();
        assert (zeroShort.length == 2);
        // execute must run before type, flags and body are read from the packet.
        in.execute();
        byte[] packetType = FrameEncoder.encodeByte(in.type);
        assert (packetType.length == 1);
        byte[] packetFlag = FrameEncoder.encodeByte(in.flags);
        assert (packetFlag.length == 1);
        byte[] packetBody = in.body.clone();
        // The packet flag byte also gives the body length, read as unsigned through 0xFF, so 0 to
        // 255 bytes.
        assert (packetBody.length == (in.flags & 0xFF));
        byte[] responseCode = FrameEncoder.encodeShort(status);
        assert (responseCode.length == 2);
        byte[] zeroShort2 = FrameEncoder.encodeZeroShort();
        assert (zeroShort2.length == 2);
        // As with the packet, execute fills length and body, and length is read as unsigned.
        options.execute();
        byte[] reqOptionLen = FrameEncoder.encodeByte(options.length);
        assert (reqOptionLen.length == 1);
        byte[] reqOption = options.body.clone();
        assert (reqOption.length == (options.length & 0xFF));
        byte[] dataLength = FrameEncoder.encodeZeroInt();
        assert (dataLength.length == 4);
        // The fixed fields total 24 bytes. With an empty packet body and an empty options body,
        // the whole frame is 24 bytes.
        byte[] data = FrameEncoder.concat(version, opCode, sequenceNumber, zeroShort, 
            packetType, packetFlag, packetBody,
            responseCode, zeroShort2,
            reqOptionLen, reqOption,
            dataLength
        );
        RequestFrame frame = new RequestFrame(data);
        return frame;
    }
}
