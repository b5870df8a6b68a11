// Stands in for the BASE64Decoder jar (package Decoder, not served by any registry): Base64
// decoding done with the JDK, line breaks and other non-alphabet characters skipped.
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
