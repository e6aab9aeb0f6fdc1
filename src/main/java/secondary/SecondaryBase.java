package secondary;

/**
 * Base type that compat.LegacyAliasTwo stands for; it declares no members of its own.
 */
public class SecondaryBase {
}
