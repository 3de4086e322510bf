package com.landetor.core.ads.video

// The rewarded-video helper the modules name is the RewordedVideoManager.
typealias RewordedVideoHelper = RewordedVideoManager
