package com.zenmevio.freefire.data.model.mySubscription

import com.zenmevio.freefire.data.model.ResponseSuccess

/** The app reads only the message and status of this reply. */
typealias ResponseMySubscription = ResponseSuccess
