package com.zenmevio.freefire.data.model.subscription

import com.zenmevio.freefire.data.model.ResponseSuccess

/** The app reads only the message and status of this reply. */
typealias ResponseTransactionRequest = ResponseSuccess
