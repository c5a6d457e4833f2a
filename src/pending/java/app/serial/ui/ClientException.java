package app.serial.ui;

import J3.d_2;

/**
 * Same shape as ApiException; only the type tells the two apart.
 */
public final class ClientException extends d_2 {
    public ClientException(String message) {
        super(message);
    }
}
