package unnamed;

/** A row of the preference table: a value under a scope and a key. */
public final class PreferenceEntity {
    public String scope;
    public String key;
    public String value;
}
