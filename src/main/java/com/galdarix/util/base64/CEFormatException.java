/*
 * Checked IOException subclass that carries a caller-supplied message and nothing else.
 */
package com.galdarix.util.base64;

import java.io.IOException;

public class CEFormatException extends IOException {
    public CEFormatException(String message) {
        super(message);
    }
}
