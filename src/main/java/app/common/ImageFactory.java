package app.common;

import javax.microedition.lcdui.Image;

/**
 * Bytes to Image, null-safe. Aliases: ByteCodec.decodeImage,
 * Account.createImage, Checksum.toImage, ByteTransform.toImage, NetHelper/ImageFactory.createImage.
 * Gives null for null or empty data or data that does not decode.
 */
public final class ImageFactory {
    private ImageFactory() {
    }

    public static Image createImage(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }
}
