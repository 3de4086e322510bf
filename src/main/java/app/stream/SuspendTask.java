package app.stream;

import ads.pangle.Encoder2;

/**
 * Adds no members to Encoder2; only its type differs.
 */
public final class SuspendTask extends Encoder2 {
}
