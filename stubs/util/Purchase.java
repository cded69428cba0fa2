/* Stand-in for the in-app billing service's purchase (see IabHelper). */
package util;

public class Purchase {
    private final String token;

    Purchase(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
