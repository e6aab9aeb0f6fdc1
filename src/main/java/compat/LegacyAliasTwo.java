/*
 * Deprecated final alias that adds nothing to SecondaryBase.
 */
package compat;

import secondary.SecondaryBase;

@Deprecated
public final class LegacyAliasTwo extends SecondaryBase {
}
