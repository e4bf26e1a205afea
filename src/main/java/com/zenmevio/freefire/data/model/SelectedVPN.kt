/*
 * Plain data holder for one chosen server's id, name, flag and type.
 */
package com.zenmevio.freefire.data.model

data class SelectedVPN(
    val id: Int, val name: String, val flag: String, val serverType: String
) {
}
