/*
 * Extends AppComponent with public, mutable base URL and type strings.
 */
package ad.banner;

public final class AdContent extends AppComponent {
    public String baseUrl;
    public String type;
}
