package com.landetor.core.utils.webrequests

// The cached image request stands in net.rentarex; this name points the core-side users at it.
typealias BitmapCacheRequest = net.rentarex.ImageCacheRequest
