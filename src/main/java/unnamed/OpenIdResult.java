/*
 * Parsed id query result: status code, value and expiry time.
 */
package unnamed;

public final class OpenIdResult {
    public int code;
    public String value;
    public long expireTime;
}
