/*
 * A final SerializationException subtype that carries only a message string.
 */
package app.serial.ui;

import kotlinx.serialization.SerializationException;

public final class ApiException extends SerializationException {
    public ApiException(String message) {
        super(message);
    }
}
