package com.zenmevio.freefire.data.model.promotionalPopup

import com.zenmevio.freefire.data.model.ResponseSuccess

/** The app reads only the message and status of this reply. */
typealias ResponsePromotionalPopup = ResponseSuccess
