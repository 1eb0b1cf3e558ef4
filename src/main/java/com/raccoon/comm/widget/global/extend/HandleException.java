/*
 * An IOException that carries only a message.
 */
package com.raccoon.comm.widget.global.extend;

import java.io.IOException;

public class HandleException extends IOException {
    public HandleException(String message) { super(message); }
}
