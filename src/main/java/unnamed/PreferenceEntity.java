/*
 * Plain preference row: a scope, a key and a value that may be null.
 */
package unnamed;

public final class PreferenceEntity {
    public String scope;
    public String key;
    public String value;
}
