package com.landetor.core.firebase.json.dataclasses.landing_page

// Landing-page categories carry the same per-language names as the ringtone categories.
typealias Catname = com.landetor.core.dynamic_features.ringtones.network.parser.data_classes.Catname
