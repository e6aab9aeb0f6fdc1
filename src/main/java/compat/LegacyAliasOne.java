/*
 * Deprecated final alias that adds nothing to PrimaryBase.
 */
package compat;

import primary.PrimaryBase;

@Deprecated
public final class LegacyAliasOne extends PrimaryBase {
}
