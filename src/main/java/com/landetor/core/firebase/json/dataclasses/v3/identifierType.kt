package com.landetor.core.firebase.json.dataclasses.v3

// The v3 offers read the same identifier values as v6; this name points them at that enum.
typealias identifierType = com.landetor.core.firebase.json.dataclasses.v6.identifierType
