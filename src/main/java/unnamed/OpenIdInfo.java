/*
 * Id record with a fixed type and a changeable value and expiry.
 */
package unnamed;

public final class OpenIdInfo {
    public final String type;
    public String value;
    public long expireTime;

    public OpenIdInfo(String type) { this.type = type; }
}
