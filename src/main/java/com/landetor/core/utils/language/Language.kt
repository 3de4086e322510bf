package com.landetor.core.utils.language

// The language entry lives in app.registry; this name points the core-side users at it.
typealias Language = app.registry.Language
