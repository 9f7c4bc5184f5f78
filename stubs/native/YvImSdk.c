/* Stand-in for the voice chat SDK's native library YvImSdk: the game's Java side only loads it. */
