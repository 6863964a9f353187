// Stand-in for a Firebase Installations token result, not available here.
package token;

public class InstallationToken {
    public InstallationToken(String token, Long expiresAt, TokenStatus status) {
    }
}
