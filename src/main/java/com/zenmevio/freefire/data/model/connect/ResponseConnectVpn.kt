package com.zenmevio.freefire.data.model.connect

import com.zenmevio.freefire.data.model.ResponseSuccess

/** The app reads only the message and status of this reply. */
typealias ResponseConnectVpn = ResponseSuccess
