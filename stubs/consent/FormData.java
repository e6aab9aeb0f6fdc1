// Stand-in for the consent SDK's form data: the form page and the URL it resolves against. The
// stand-in never downloads one; only a test hands one over (ConsentSdk.setTestForm).
package consent;

public final class FormData {
    public final String baseUrl;
    public final String html;

    public FormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
