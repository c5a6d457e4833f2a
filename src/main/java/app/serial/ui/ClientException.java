/*
 * A SerializationException subtype built from a message alone, adding no state.
 */
package app.serial.ui;

import kotlinx.serialization.SerializationException;

public final class ClientException extends SerializationException {
    public ClientException(String message) {
        super(message);
    }
}
