/*
 * Lists the two kinds of server connection the app distinguishes.
 */
package com.zenmevio.freefire.enums;

public enum ServerType {
    OPEN_VPN,
    V2RAY
}
