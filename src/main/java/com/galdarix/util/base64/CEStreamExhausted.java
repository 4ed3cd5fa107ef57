/*
 * Message-less checked IOException subclass, so callers can only tell it apart by type.
 */
package com.galdarix.util.base64;

import java.io.IOException;

public class CEStreamExhausted extends IOException {}
