package primary;

/**
 * Base type that compat.LegacyAliasOne stands for; it declares no members of its own.
 */
public class PrimaryBase {
}
