package app.serial.ui;

import J3.d_2;

/**
 * Carries only a message; no cause is passed to the base class.
 */
public final class ApiException extends d_2 {
    public ApiException(String message) {
        super(message);
    }
}
